/*
 * Collects the hole flow into the map view through a new FlyoverHoleCollector on each call.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.flyover.view.RoundFlyoverMapView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class FlyoverHoleFlowCollector(
    private val source: Flow<FlyoverHoleUi>,
    private val mapView: RoundFlyoverMapView,
) {
    suspend fun collect() {
        val collector = FlyoverHoleCollector(mapView)
        // When the next hole arrives, collectLatest cancels any emit still in progress, so the
        // newest hole wins.
        source.collectLatest(collector::emit)
    }
}
