package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow on the fragment while its view lifecycle is at least minActiveState.
private suspend fun <T> bindFlyoverFlow(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<T>,
    flyoverFragment: RoundFlyoverFragment,
    collector: suspend RoundFlyoverFragment.(T) -> Unit
) {
    // Collection stops when the view lifecycle drops below minActiveState and restarts when it
    // reaches it again, so no event is handled while the view is inactive.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collect { event ->
            flyoverFragment.collector(event)
        }
    }
}
