/*
 * Exposes the activity's hole click handler as an index-taking callback.
 */
package com.dramebex.hole19.uilegacy.courses.preview

internal class HoleClickAction(private val activity: CoursePreviewActivity): (Int) -> Unit {
    override fun invoke(index: Int) = activity.onHoleClick(index)
}
