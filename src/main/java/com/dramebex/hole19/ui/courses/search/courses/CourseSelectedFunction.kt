/*
 * Forwards a facility and the index of the chosen course to the search view model's selection
 * handler, both unchanged.
 */
package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.ui.facilities.models.FacilityUi

private class CourseSelectedFunction(
    private val viewModel: SearchCourseByNameViewModel,
) : (FacilityUi, Int) -> Unit {
    override fun invoke(facility: FacilityUi, courseIndex: Int) = viewModel.onCourseSelected(facility, courseIndex)
}
