/*
 * Rebuilds the shared team matchup state from fresh matchup rounds plus the current concede state.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.toSharedTeamUi

import kotlinx.coroutines.flow.update

internal class MatchupRoundsUpdater(private val model: ScoreInputViewModel) {
    suspend operator fun invoke(rounds: MatchupRounds) {
        // Read once, so a retried update reuses the same concede snapshot.
        val holeConcedeState = model._concededState.value

        // The current value is ignored; the state is replaced whole.
        model._teamMatchup.update { current ->
            SharedTeamScoreInputMatchupState(
                model.holeSequence,
                rounds.toSharedTeamUi(),
                rounds.scoringMode.isStableford(),
                rounds.isMatchplay,
                holeConcedeState.byTeamA,
                holeConcedeState.byTeamB
            )
        }
    }
}
