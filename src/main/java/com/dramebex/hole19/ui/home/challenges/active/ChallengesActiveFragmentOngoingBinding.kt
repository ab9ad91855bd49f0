/*
 * Feeds ongoing-challenge UI states from source into the fragment's handleOngoingState, but only
 * while the host's view lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ChallengesActiveFragmentOngoingBinding(
    private val host: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<OngoingChallengesUiState>,
    private val fragment: ChallengesActiveFragment
) {
    suspend fun bind() {
        // Stops collecting below minActiveState and starts again on re-entry, so bind returns only
        // once the view is destroyed.
        host.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            source.collectLatest { state ->
                fragment.handleOngoingState(state)
            }
        }
    }
}
