/*
 * Wraps the activity's previous page call as a no-argument callback.
 */
package com.dramebex.hole19.uilegacy.courses.preview

internal class PreviousPageAction(
    private val activity: CoursePreviewActivity,
) : () -> Unit {
    override fun invoke() = activity.previousPage()
}
