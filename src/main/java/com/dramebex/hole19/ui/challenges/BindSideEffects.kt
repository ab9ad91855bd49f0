/*
 * Forwards each side effect from the flow to handleSideEffects while the fragment's view lifecycle
 * is at least minActiveState.
 */
package com.dramebex.hole19.ui.challenges

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun ChallengeFragment.bindSideEffects(
    source: Flow<ChallengeSideEffect>,
    minActiveState: Lifecycle.State,
) {
    // Collection stops below minActiveState and restarts when the view reaches it again.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest(::handleSideEffects)
    }
}
