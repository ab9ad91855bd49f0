/*
 * Forwards a course preview request for a facility to the search view model.
 */
package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.ui.facilities.models.FacilityUi

private class CoursePreviewFunction(
    private val viewModel: SearchCourseByNameViewModel,
) : (FacilityUi) -> Unit {
    override fun invoke(facility: FacilityUi) = viewModel.onCoursePreview(facility)
}
