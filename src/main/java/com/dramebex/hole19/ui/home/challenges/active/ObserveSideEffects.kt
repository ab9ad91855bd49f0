/*
 * Routes side effects to handleSideEffects while the fragment's view is active; the call suspends
 * until that view is destroyed.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun ChallengesActiveFragment.observeSideEffects(
    source: Flow<ActiveChallengesSideEffect>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
) {
    // Collection is cancelled whenever the view drops below minActiveState and restarts on return.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { sideEffect ->
            handleSideEffects(sideEffect)
        }
    }
}
