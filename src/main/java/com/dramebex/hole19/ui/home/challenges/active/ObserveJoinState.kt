/*
 * Feeds join state values into handleJoinState while the view lifecycle is at least
 * minActiveState.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun ChallengesActiveFragment.observeJoinState(
    source: Flow<JoinUiState>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
) {
    // Suspends until the view is destroyed, restarting collection each time the state is reached
    // again.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { joinState ->
            handleJoinState(joinState)
        }
    }
}
