/*
 * Pushes each hazard marker list to the flyover map view, but only while the fragment's view
 * lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker
import com.dramebex.hole19.ui.rounds.play.flyover.view.RoundFlyoverMapView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun bindHazardMarkers(
    fragment     : Fragment,
    minActiveState: Lifecycle.State,
    source       : Flow<List<HazardDistanceMarker>>,
    view         : RoundFlyoverMapView,
) {
    // Falling below that state cancels collection, and returning to it starts a fresh one. This
    // call suspends until the view is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // A newer list cancels a still-running
        // call for the previous one.
        source.collectLatest { list ->
            view.showHazardMarkers(list)
        }
    }
}
