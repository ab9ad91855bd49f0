/*
 * Runs a fragment action on each value of a flow, but only while the fragment's view lifecycle is
 * active.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNUSED", "KotlinRedundantDiagnosticSuppress")

private suspend fun <T> RoundSetupSettingsFragment.bindOnCreate8(
    minActiveState: Lifecycle.State,
    source: Flow<T>,
    action: suspend RoundSetupSettingsFragment.(T) -> Unit
) {
    // This suspends until the view lifecycle is destroyed, and collectLatest cancels an unfinished
    // action when a newer value arrives.
    viewLifecycleOwner.repeatOnLifecycle(
        state = minActiveState,
        block = { source.collectLatest { action(it) } }
    )
}
