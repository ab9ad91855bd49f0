/*
 * Collects a flow into ChallengesActiveFragment only while the view lifecycle is at least
 * minActiveState, restarting on each re-entry.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun <T> Fragment.bindOnCreate(
    minActiveState: Lifecycle.State,
    source: Flow<T>,
    receiver: ChallengesActiveFragment
) {
    this.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // collectLatest cancels an unfinished handler when a newer value arrives.
        source.collectLatest(ChallengesActiveFragmentCollector(receiver))
    }
}
