/*
 * Feeds each value of a flow to the map view, through the collector built by mapViewCollector,
 * while the fragment's view lifecycle is at least the given state.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.play.flyover.view.RoundFlyoverMapView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> bindMapViewOnCreate(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<T>,
    view: RoundFlyoverMapView
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // If a newer value arrives before a handler finishes, collectLatest cancels that handler.
        source.collectLatest(mapViewCollector(view))
    }
}
