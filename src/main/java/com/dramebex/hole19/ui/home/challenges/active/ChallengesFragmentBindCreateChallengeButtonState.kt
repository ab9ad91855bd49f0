package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Collects [source] while the view lifecycle is at least [minActiveState] and hands each value to [receiver]. */
suspend fun Fragment.bindCreateChallengeButtonState(
    minActiveState: Lifecycle.State,
    source: Flow<Boolean>,
    receiver: ChallengesFragment
) {
    // Tied to the view lifecycle, not the fragment's, so no handler runs after the view is
    // destroyed; this call suspends until then.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // A newer value cancels any unfinished handler call.
        source.collectLatest { enabled -> receiver.handleCreateChallengeButtonState(enabled) }
    }
}
