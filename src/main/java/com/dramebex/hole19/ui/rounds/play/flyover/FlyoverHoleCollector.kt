/*
 * Passes each emitted hole to the map view's setupHole, so the view is set up again for every
 * value the flow delivers.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.flyover.view.RoundFlyoverMapView

import kotlinx.coroutines.flow.FlowCollector

internal class FlyoverHoleCollector(
    private val mapView: RoundFlyoverMapView,
) : FlowCollector<FlyoverHoleUi> {
    override suspend fun emit(value: FlyoverHoleUi) {
        mapView.setupHole(value)
    }
}
