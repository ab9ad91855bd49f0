/*
 * Collects a flow of any type into collect4Item on the given fragment while the view lifecycle is
 * at least minActiveState, restarting collection each time it returns there.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun <T> Fragment.bindOnCreate4(
    minActiveState: Lifecycle.State,
    source: Flow<T>,
    playGolfFragment: PlayGolfFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // collectLatest cancels an unfinished collect4Item call when a newer item arrives.
        source.collectLatest { item -> playGolfFragment.collect4Item(item) }
    }
}
