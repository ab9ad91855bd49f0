package com.dramebex.hole19.ui.playgolf

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects [source] on the view lifecycle of [fragment] while it is at least in [minActiveState].
 * Bound from [PlayGolfFragment]'s view flow setup.
 */
suspend fun bindLocationState(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: kotlinx.coroutines.flow.Flow<LocationUiState>,
    receiver: PlayGolfFragment,
) {
    // Suspends until the view is destroyed; the block is cancelled below minActiveState and
    // restarted on re-entry.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectLocationState(source, receiver)
    }
}
