/*
 * Passes each round invitations UI state to handleRoundInvitationsUiState while the view lifecycle
 * is at least minActiveState; collection stops below that state and restarts above it.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun Fragment.bindOnCreate7(
    minActiveState: Lifecycle.State,
    source: Flow<RoundInvitationsUiState>,
    playGolfFragment: PlayGolfFragment,
) {
    // viewLifecycleOwner throws if read while the fragment has no view.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { state -> playGolfFragment.handleRoundInvitationsUiState(state) }
    }
}
