/*
 * Collects scheduled-round side effects through collectSideEffects only while the fragment's view
 * lifecycle is at least minActiveState, restarting collection whenever the view re-enters that
 * state.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.observeSideEffectsOnViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    source: Flow<ScheduledRoundDetailsSideEffect>,
    listener: ScheduledRoundDetailsFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectSideEffects(source = source, listener = listener)
    }
}
