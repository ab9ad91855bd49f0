/*
 * Holds an immutable snapshot of the side game screen. By default it is not loading and uses
 * better ball, with no scoring mode, no matchup and no players. Each round player carries a token,
 * an editable player and a formation flag.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGameType
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

data class SideGameUiState(
    val isLoading: Boolean = false,
    val mode: SideGameType = SideGameType.BETTER_BALL,
    val scoringMode: ScoringMode? = null,
    val userHasSideGames: Boolean = false,
    val matchup: TeamMatchup? = null,
    val roundPlayers: List<RoundPlayer> = emptyList(),
) {

    data class RoundPlayer(
        val roundCreationToken: String,
        val player: EditableRoundPlayer,
        val isInMyFormation: Boolean,
    )
}
