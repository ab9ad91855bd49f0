/*
 * Forwards upcoming-challenge UI states to handleUpcomingState with no lifecycle gating, so bind
 * runs until source completes or its coroutine is cancelled.
 */
package com.dramebex.hole19.ui.home.challenges.active

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ChallengesActiveFragmentUpcomingBinding(
    private val source: Flow<UpcomingChallengesUiState>,
    private val fragment: ChallengesActiveFragment
) {
    suspend fun bind() {
        source.collectLatest { state ->
            fragment.handleUpcomingState(state)
        }
    }
}
