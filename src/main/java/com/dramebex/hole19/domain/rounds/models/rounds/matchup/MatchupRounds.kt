/*
 * Groups a matchup's rounds from the user's side: MyTeam holds the user's own round apart from
 * teammates' multiplayer rounds, while OpponentTeam holds only multiplayer rounds. Each team
 * carries its own creation token, label and playing handicap, and the flags and scoring mode cover
 * the whole matchup.
 */
package com.dramebex.hole19.domain.rounds.models.rounds.matchup

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel

/**
 * The opponent may be null, so a matchup can exist without an opposing team, and teamMatchup is
 * null unless given.
 */
data class MatchupRounds(
    val myTeam: MyTeam,
    val opponent: OpponentTeam?,
    val isSharedRound: Boolean,
    val isMatchplay: Boolean,
    val scoringMode: ScoringMode,
    val teamMatchup: TeamMatchup? = null,
) {

    data class MyTeam(
        val creationToken: String,
        val name: String,
        val teamLabel: TeamLabel,
        val userRound: UserRound,
        val teammates: List<MultiplayerRound>,
        val playingHandicap: Int
    )

    data class OpponentTeam(
        val creationToken: String,
        val name: String,
        val teamLabel: TeamLabel,
        val rounds: List<MultiplayerRound>,
        val playingHandicap: Int
    )
}
