/*
 * Mirrors a nullable round flow onto the performance screen, showing the empty rounds state for
 * null and the round model otherwise.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.list.RoundItemUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PerformanceFragment.bindRound(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<RoundItemUiModel?>
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // collectLatest cancels an unfinished update when a newer model arrives, so only the
        // latest round is shown.
        source.collectLatest { model ->
            when (model) {
                null -> showEmptyRounds()
                else -> setRound(model)
            }
        }
    }
}
