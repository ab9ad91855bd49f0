/*
 * Keeps the menu synced icon visibility in step with a Boolean flow, collecting only while the
 * view lifecycle is at or above minActiveState.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun Fragment.bindOnCreate6(
    minActiveState: Lifecycle.State,
    source: Flow<Boolean>,
    playGolfFragment: PlayGolfFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // Each restart collects the flow anew, so a flow that replays its latest value reapplies
        // the visibility.
        source.collectLatest { isVisible -> playGolfFragment.setMenuSyncedIconVisibility(isVisible) }
    }
}
