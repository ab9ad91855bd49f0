/*
 * Forwards each side effect from the flow to handlePlayGolfSideEffect, collecting only while the
 * view lifecycle is at least minActiveState and suspending until that lifecycle is destroyed.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun Fragment.bindOnCreate5(
    minActiveState: Lifecycle.State,
    source: Flow<PlayGolfSideEffect>,
    playGolfFragment: PlayGolfFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // A newer side effect cancels handling of the previous one if it is still running.
        source.collectLatest { playGolfFragment.handlePlayGolfSideEffect(it) }
    }
}
