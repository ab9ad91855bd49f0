/*
 * Wraps the activity's next page call as a no-argument callback.
 */
package com.dramebex.hole19.uilegacy.courses.preview

internal class NextPageAction(
    private val activity: CoursePreviewActivity,
) : () -> Unit {
    override fun invoke() = activity.nextPage()
}
