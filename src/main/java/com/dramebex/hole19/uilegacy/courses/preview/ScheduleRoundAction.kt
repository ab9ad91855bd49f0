/*
 * Wraps the view model's schedule round click as a no-argument callback.
 */
package com.dramebex.hole19.uilegacy.courses.preview

internal class ScheduleRoundAction(
    private val viewModel: CoursePreviewViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onScheduleRoundClicked()
}
