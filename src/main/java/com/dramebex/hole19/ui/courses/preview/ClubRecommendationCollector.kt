/*
 * Puts each club recommendation it receives, null included, into the view model's state flow,
 * replacing the previous value.
 */
package com.dramebex.hole19.ui.courses.preview

import hole19.sharedLegacy.domain.models.club.ClubRecommendation

import kotlinx.coroutines.flow.update

class ClubRecommendationCollector(private val viewModel: CoursePreviewFlyoverViewModel) {

    fun emit(clubRecommendation: ClubRecommendation?) {
        viewModel._clubRecommendation.update { clubRecommendation }
    }
}
