/*
 * Pushes auto targets from a flow into the map view, but only while the fragment's view lifecycle
 * is at least minActiveState.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dramebex.hole19.ui.rounds.play.flyover.view.RoundFlyoverMapView

import hole19.shared.domain.models.AutoTarget

import kotlinx.coroutines.flow.Flow

internal class AutoTargetBinder(
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<AutoTarget>,
    private val mapView: RoundFlyoverMapView,
) {
    /**
     * Suspends until the view lifecycle is destroyed, and reading viewLifecycleOwner throws before
     * the fragment's view exists.
     */
    suspend fun bind() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            AutoTargetFlowCollector(source, mapView).collect()
        }
    }
}
