/*
 * Forwards each matchup state from the flow to the score-input fragment while the fragment's view
 * lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ScoreInputMatchupStateBinding(
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<SharedTeamScoreInputMatchupState>,
    private val scoreInputFragment: ScoreInputFragment,
) {
    suspend operator fun invoke() {
        // Suspends until the view is destroyed; collection is cancelled below minActiveState and
        // starts over when that state is reached again.
        fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            source.collectLatest { state ->
                scoreInputFragment.setMatchupState(state)
            }
        }
    }
}
