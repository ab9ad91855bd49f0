/*
 * Routes round setup side effects to handleSideEffect while the view lifecycle is at least the
 * given state.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNUSED", "KotlinRedundantDiagnosticSuppress")

private suspend fun RoundSetupSettingsFragment.bindOnCreate9(
    minActiveState: Lifecycle.State,
    source: Flow<RoundSetupSideEffect>
) {
    // Collection stops below that state and restarts from scratch on return.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { handleSideEffect(it) }
    }
}
