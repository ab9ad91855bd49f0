/*
 * Defines the one-off events a facility profile screen can emit, such as dialogs, tooltips, errors
 * and navigation to other screens. Each event carries only the ids, names or counts its handler
 * needs.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import hole19.core.utils.TextResource

/**
 * Being sealed, a `when` over these events must cover every case, so a new event will force
 * changes in each exhaustive handler.
 */
sealed interface FacilityProfileSideEffect {
    data object ShowVerifiedReviewedDialog : FacilityProfileSideEffect
    data object ShowTooltips : FacilityProfileSideEffect
    /**
     * Only a flag is carried, so the handler picks the error text; ShowErrorMessage carries its
     * text instead.
     */
    data class ShowError(val isNoConnection: Boolean): FacilityProfileSideEffect
    data class ShowErrorMessage(val resource: TextResource): FacilityProfileSideEffect
    data class OpenRoundSetup(val facilityId: String): FacilityProfileSideEffect
    /**
     * Carries a whole FacilityProfileUi rather than ids, unlike the navigation events.
     */
    data class ShowPartialProfile(val courseProfile: FacilityProfileUi): FacilityProfileSideEffect
    data class OpenCoursePreview(val coursePublicId: String): FacilityProfileSideEffect
    data class OpenCourseLeaderboard(val coursePublicId: String, val courseFullName: String): FacilityProfileSideEffect
    data class ShowCommunityPhotos(val facilityId: String, val facilityName: String): FacilityProfileSideEffect
    data class StartCourseReviewsActivity(val facilityId: String, val facilityName: String, val reviewsCount: Int): FacilityProfileSideEffect
    data class StartCourseFollowersActivity(val facilityId: String, val facilityName: String): FacilityProfileSideEffect
    data class ShowCourseRatingScreen(val facilityId: String, val facilityName: String, val rating: Int, val review: String): FacilityProfileSideEffect

    /**
     * Keyed by course public id, like OpenCoursePreview and OpenCourseLeaderboard, not by facility
     * id.
     */
    data class StartCourseScorecardActivity(
        val coursePublicId: String,
        val courseName: String
    ): FacilityProfileSideEffect
}
