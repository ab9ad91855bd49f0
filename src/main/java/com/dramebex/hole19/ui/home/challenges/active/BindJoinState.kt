/*
 * Forwards join states to the receiver's join handler while transform's view lifecycle is at least
 * the given state.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun bindJoinState(
    transform: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<JoinUiState>,
    receiver: ChallengesFragment,
) {
    transform.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // A newer state cancels a handler call still running.
        source.collectLatest { state -> receiver.handleJoinState(state) }
    }
}
