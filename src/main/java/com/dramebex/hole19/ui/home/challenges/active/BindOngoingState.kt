package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Passes each latest state of [source] to the fragment's ongoing-state handler
// while the view lifecycle is at least [minActiveState].
suspend fun bindOngoingState(
    transform: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<ChallengesUiState<com.dramebex.hole19.ui.home.challenges.ChallengeCardUi>>,
    receiver: ChallengesFragment,
) {
    transform.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // A new state cancels a still-running handleOngoingState call, and each restart after the
        // view drops below minActiveState collects source afresh.
        source.collectLatest { state -> receiver.handleOngoingState(state) }
    }
}
