package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Collects [source] while the view lifecycle is at least [minActiveState] and hands each state to [receiver]. */
suspend fun Fragment.bindFeaturedState(
    minActiveState: Lifecycle.State,
    source: Flow<ChallengesUiState<FeaturedChallengeUi>>,
    receiver: ChallengesFragment
) {
    // Each restart at minActiveState collects source afresh; this call blocks its coroutine until
    // the view is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // collectLatest drops stale states by cancelling an unfinished handler.
        source.collectLatest { state -> receiver.handleFeaturedState(state) }
    }
}
