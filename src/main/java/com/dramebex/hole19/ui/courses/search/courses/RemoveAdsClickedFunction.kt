/*
 * Forwards a remove-ads click to the search view model.
 */
package com.dramebex.hole19.ui.courses.search.courses

private class RemoveAdsClickedFunction(
    private val viewModel: SearchCourseByNameViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onRemoveAdsClicked()
}
