/*
 * Feeds hole data from a flow into the map view while the fragment's view lifecycle is at least
 * minActiveState.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.flyover.view.RoundFlyoverMapView

import kotlinx.coroutines.flow.Flow

internal class FlyoverHoleBinder(
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<FlyoverHoleUi>,
    private val mapView: RoundFlyoverMapView,
) {
    /**
     * Suspends until the view lifecycle is destroyed, so callers should launch it in its own
     * coroutine.
     */
    suspend fun bind() {
        // Each time the state is reached, a fresh collection starts. It is cancelled when the
        // lifecycle drops below that state.
        fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            FlyoverHoleFlowCollector(source, mapView).collect()
        }
    }
}
