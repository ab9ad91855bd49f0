/*
 * Picks, for each value of the enabled flag, the source of club recommendations for the collector.
 * When the flag is off, it clears the view model's recommendation and emits nothing. When it is
 * on, it forwards the engine's output for the hole sequence, non-null player positions and this
 * hole's mapping data.
 */
package com.dramebex.hole19.ui.courses.preview

import com.dramebex.hole19.ui.rounds.play.flyover.clubrecommendation.ClubRecommendationEngine

import hole19.sharedLegacy.domain.models.HoleMappingData
import hole19.sharedLegacy.domain.models.club.ClubRecommendation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

class ClubRecommendationTransform(
    private val model: CoursePreviewFlyoverViewModel,
    private val holeMappingData: HoleMappingData
) {

    /**
     * emitAll suspends until the chosen flow completes, so while enabled this call lasts as long
     * as the engine's flow.
     */
    suspend fun transform(collector: FlowCollector<ClubRecommendation?>, enabled: Boolean) {
        collector.emitAll(
            if (!enabled) {
                // Recommendations are off: clear the current one and emit nothing.
                model._clubRecommendation.update { null }
                emptyFlow()
            } else {
                // Null coordinates are filtered out, so the engine sees only known positions.
                model.clubRecommendationEngine.start(
                    model.holeSequence,
                    model.playerCoordinate.filterNotNull(),
                    holeMappingData,
                )
            },
        )
    }
}
