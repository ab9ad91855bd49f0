/*
 * Pushes each UI model from a flow into the fragment's updateUiState, restarting collection
 * whenever the view lifecycle reaches the given state again.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Pushes the latest UI model to the fragment while the view lifecycle
 * is at least in the given state.
 */
@PublishedApi
internal suspend inline fun bindOnCreate2(
    fragment: Fragment,
    _state: Lifecycle.State,
    source: Flow<RoundScheduleConfirmationUiModel>,
    _inlineSource: RoundScheduleConfirmationFragment
) = fragment.viewLifecycleOwner.repeatOnLifecycle(_state) {
    // Only the newest model matters, so an older model's handling is cancelled when a newer one
    // arrives.
    source.collectLatest {
        _inlineSource.updateUiState(it)
    }
}
