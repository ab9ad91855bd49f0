package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Collects [source] while the view lifecycle is at least [minActiveState] and hands each state to [receiver]. */
suspend fun Fragment.bindCompletedState(
    minActiveState: Lifecycle.State,
    source: Flow<ChallengesUiState<com.dramebex.hole19.ui.home.challenges.ChallengeCardUi>>,
    receiver: ChallengesFragment
) {
    // Suspends until the view is destroyed, so launch each bind separately; collection restarts
    // whenever the view reaches minActiveState again.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // collectLatest cancels an unfinished handleCompletedState when a newer state arrives.
        source.collectLatest { state -> receiver.handleCompletedState(state) }
    }
}
