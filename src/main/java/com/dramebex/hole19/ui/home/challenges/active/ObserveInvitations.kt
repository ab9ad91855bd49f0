/*
 * Feeds invitation states into handleInvitationsState, collecting only while the fragment's view
 * is at least STARTED by default.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun ChallengesActiveFragment.observeInvitations(
    source: Flow<InvitationsUiState>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
) {
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // A newer value cancels a still-running handler call.
        source.collectLatest { events ->
            handleInvitationsState(events)
        }
    }
}
