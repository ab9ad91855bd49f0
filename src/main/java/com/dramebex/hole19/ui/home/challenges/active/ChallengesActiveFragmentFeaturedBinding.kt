/*
 * Feeds featured-challenge UI states from source into the fragment's handleFeaturedState, but only
 * while the host's view lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ChallengesActiveFragmentFeaturedBinding(
    private val host: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<FeaturedChallengesUiState>,
    private val fragment: ChallengesActiveFragment
) {
    suspend fun bind() {
        // Suspends until the view is destroyed, cancelling collection below minActiveState and
        // restarting it on re-entry.
        host.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            // A newer state cancels an unfinished handler call.
            source.collectLatest { state ->
                fragment.handleFeaturedState(state)
            }
        }
    }
}
