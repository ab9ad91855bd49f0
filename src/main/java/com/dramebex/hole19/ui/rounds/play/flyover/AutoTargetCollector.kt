/*
 * Lets the map view act as a flow collector, so every emitted auto target becomes the view's
 * current target.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.flyover.view.RoundFlyoverMapView

import hole19.shared.domain.models.AutoTarget

import kotlinx.coroutines.flow.FlowCollector

internal class AutoTargetCollector(
    private val mapView: RoundFlyoverMapView,
) : FlowCollector<AutoTarget> {
    override suspend fun emit(value: AutoTarget) {
        mapView.autoTarget = value
    }
}
