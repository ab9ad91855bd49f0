/*
 * Pushes each challenge UI state from the flow into setChallengeState while the fragment's view
 * lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.challenges

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun ChallengeFragment.bindChallengeState(
    source: Flow<ChallengeUiState>,
    minActiveState: Lifecycle.State,
) {
    // Collection stops when the view drops below minActiveState and restarts on return.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest(::setChallengeState)
    }
}
