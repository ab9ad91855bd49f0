/*
 * Forwards a play-golf click for a facility to the search view model unchanged.
 */
package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.ui.facilities.models.FacilityUi

private class PlayGolfClickedFunction(
    private val viewModel: SearchCourseByNameViewModel,
) : (FacilityUi) -> Unit {
    override fun invoke(facility: FacilityUi) = viewModel.onPlayGolfClicked(facility)
}
