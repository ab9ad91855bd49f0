package com.dramebex.hole19.ui.playgolf

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

/**
 * Forwards the latest [LocationUiState] from [source] to [PlayGolfFragment.handleLocationState]
 * while the view lifecycle of [fragment] is at least in [minActiveState].
 */
suspend fun bindLocationFlow(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: kotlinx.coroutines.flow.Flow<LocationUiState>,
    receiver: PlayGolfFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // collectLatest cancels an unfinished handleLocationState call when a newer state arrives,
        // so only the latest state is surely fully handled.
        source.collectLatest { receiver.handleLocationState(it) }
    }
}
