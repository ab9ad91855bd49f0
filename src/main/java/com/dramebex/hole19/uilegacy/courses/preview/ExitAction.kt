/*
 * Wraps the view model's exit call as a no-argument callback.
 */
package com.dramebex.hole19.uilegacy.courses.preview

internal class ExitAction(
    private val viewModel: CoursePreviewViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onExit()
}
