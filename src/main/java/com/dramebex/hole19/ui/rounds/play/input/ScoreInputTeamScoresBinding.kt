/*
 * Forwards each team-scores UI model from the flow to the score-input fragment while the
 * fragment's view lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.play.input.models.SharedTeamScoresUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ScoreInputTeamScoresBinding(
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<SharedTeamScoresUi>,
    private val scoreInputFragment: ScoreInputFragment,
) {
    /**
     * Call only while the fragment has a view, since viewLifecycleOwner throws otherwise, and from
     * a coroutine, since this suspends until that view is destroyed.
     */
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            source.collectLatest { ui ->
                scoreInputFragment.setTeamMatchupScores(ui)
            }
        }
    }
}
