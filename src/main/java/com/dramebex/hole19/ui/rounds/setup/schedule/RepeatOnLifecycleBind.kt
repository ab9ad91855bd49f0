/*
 * Runs collectLatestBlock on the fragment's view lifecycle. It starts each time the view reaches
 * minActiveState and is cancelled whenever the view drops below that state.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun <T> Fragment.bindRepeatOnLifecycle(
    minActiveState: Lifecycle.State,
    source: Flow<T>,
    fragment: RoundScheduleConfirmationFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectLatestBlock(source, fragment)
    }
}
