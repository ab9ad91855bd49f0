/*
 * Collects the auto target flow into the map view, building a new AutoTargetCollector on each
 * collect() call.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.flyover.view.RoundFlyoverMapView

import hole19.shared.domain.models.AutoTarget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class AutoTargetFlowCollector(
    private val source: Flow<AutoTarget>,
    private val mapView: RoundFlyoverMapView,
) {
    suspend fun collect() {
        val collector = AutoTargetCollector(mapView)
        // If a newer target arrives while an emit is still running, collectLatest cancels that
        // emit.
        source.collectLatest(collector::emit)
    }
}
