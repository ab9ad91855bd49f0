/*
 * Chooses which hazard-marker flow feeds the collector. When every flag is set, it clears the
 * engine's last computation state and forwards the engine's loadHazards flow, which takes only
 * non-null player coordinates. Otherwise it emits a single empty list.
 */
package com.dramebex.hole19.ui.courses.preview

import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

internal suspend fun CoursePreviewFlyoverViewModel.emitDistanceToHazards(
    collector: FlowCollector<List<HazardDistanceMarker>>,
    hasHazards: Boolean,
    typeFlags: Pair<Boolean, Boolean>,
) {
    val (hasWaterHazards, hasPuttingHazards) = typeFlags
    val flow = when {
        // Any false flag sends control to the else branch, for example hasHazards true with
        // hasPuttingHazards false.
        hasHazards && hasWaterHazards && hasPuttingHazards -> {
            // Reset the engine's last computation state
            distanceToHazardEngine.lastComputationState = null
            // Combine distance to hazards loading with player location
            distanceToHazardEngine.loadHazards(
                courseVersionPublicId,
                holeSequence,
                targetCoordinate,
                playerCoordinate.filterNotNull(),
            )
        }
        else -> flowOf(emptyList())
    }
    collector.emitAll(flow)
}
