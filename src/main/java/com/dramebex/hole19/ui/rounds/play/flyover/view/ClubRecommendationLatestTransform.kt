/*
 * Turns each enabled flag into a stream of club recommendations. A false flag clears the view's
 * labels and emits nothing. A true flag starts the presenter's engine with the hole, the player's
 * coordinates and the mapping data, and forwards what it yields.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.HoleMappingData
import hole19.sharedLegacy.domain.models.club.ClubRecommendation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

private class ClubRecommendationLatestTransform(
    private val presenter: RoundFlyoverMapViewPresenter,
    private val playerCoordinateFlow: Flow<Coordinate>,
    private val holeMappingData: HoleMappingData,
) : suspend (FlowCollector<ClubRecommendation>, Boolean) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ClubRecommendation>,
        clubRecommendationEnabled: Boolean
    ) {
        val upstream = if (!clubRecommendationEnabled) {
            presenter.view.removeClubRecommendationLabels()
            emptyFlow()
        } else {
            // The presenter's holeSequence must be set before a true flag arrives, or this throws.
            presenter.clubRecommendationEngine.start(presenter.holeSequence!!, playerCoordinateFlow, holeMappingData)
        }
        collector.emitAll(upstream)
    }
}
