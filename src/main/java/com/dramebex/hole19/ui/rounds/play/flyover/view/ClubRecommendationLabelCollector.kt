/*
 * Forwards each club recommendation it receives to the presenter's view to show as labels, without
 * filtering or changing it.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.sharedLegacy.domain.models.club.ClubRecommendation

private class ClubRecommendationLabelCollector(private val presenter: RoundFlyoverMapViewPresenter)
    : suspend (ClubRecommendation) -> Unit {
    override suspend fun invoke(clubRecommendation: ClubRecommendation) {
        presenter.view.showClubRecommendationLabels(clubRecommendation)
    }
}
