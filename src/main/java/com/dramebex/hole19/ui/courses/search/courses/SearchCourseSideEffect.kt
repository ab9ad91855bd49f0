/*
 * A closed set of three actions that a consumer must handle: open facility details, start play by
 * facility public id, or show the pro paywall.
 */
package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.ui.facilities.models.FacilityUi

sealed interface SearchCourseSideEffect {
    data class OpenCourseDetails(val facility: FacilityUi) : SearchCourseSideEffect
    data class PlayGolf(val facilityPublicId: String) : SearchCourseSideEffect
    data object OpenProPaywall : SearchCourseSideEffect
}
