/*
 * Sends upcoming challenge states to the receiver's handler while transform's view lifecycle is at
 * least the given state.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun bindUpcomingState(
    transform: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<ChallengesUiState<com.dramebex.hole19.ui.home.challenges.ChallengeCardUi>>,
    receiver: ChallengesFragment,
) {
    // Below that state collection is cancelled, then restarted on return.
    transform.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { state -> receiver.handleUpcomingState(state) }
    }
}
