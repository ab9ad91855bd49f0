/*
 * Runs an action, with the fragment as receiver, for each value of a flow while the fragment's
 * view is active.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun <T> ChallengesActiveFragment.observeSource(
    source: Flow<T>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline action: suspend ChallengesActiveFragment.(T) -> Unit
) {
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // collectLatest cancels an unfinished action when a newer value arrives.
        source.collectLatest { value ->
            action(value)
        }
    }
}
