package com.dramebex.hole19.ui.rounds.play.input

import kotlinx.coroutines.flow.update

// Stores the conceded flags for both teams, mirrors them into the matchup state and recomputes matchplay scores.
internal suspend fun ScoreInputViewModel.updateConcededHoles(concededHoles: Pair<Boolean, Boolean>) {
    val state = ConcededState(concededHoles.first, concededHoles.second)
    _concededState.update { state }
    // A null matchup stays null; otherwise only the two conceded flags change.
    _teamMatchup.update {
        it?.copy(
            isConcededByTeamA = state.byTeamA,
            isConcededByTeamB = state.byTeamB
        )
    }
    // Runs after both state updates.
    updateMatchplayScores(roundInteractor.processMatchplayInput())
}
