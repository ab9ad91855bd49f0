/*
 * Lists, as a closed set of cases, which score a round summary can show: nothing, the main
 * player's or main team's leaderboard entry with its position, match play results in two forms, or
 * a single player's score marked manual or not.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.ui.livescoring.LeaderboardEntryUi
import com.dramebex.hole19.ui.livescoring.teams.TeamLeaderboardEntryUi

sealed interface PlayersScore {

    /**
     * Only the individual leaderboard case counts, so LeaderboardTeamScore returns false here.
     */
    fun isLeaderboard(): Boolean = this is LeaderboardScore

    fun isSinglePlayer(): Boolean = this is SinglePlayerScore

    data object None : PlayersScore

    data class LeaderboardScore(
        val mainPlayer: LeaderboardEntryUi,
        val mainPlayerPosition: Int,
    ) : PlayersScore

    data class LeaderboardTeamScore(
        val mainPlayerTeam: TeamLeaderboardEntryUi,
        val mainPlayerTeamPosition: Int,
    ) : PlayersScore

    data class MatchPlayScore(val ranking: LeaderboardRanking.Matchplay) : PlayersScore

    data class MatchPlayScoreLegacy(val matchPlayData: MatchplayData) : PlayersScore

    /**
     * Holds only whether the score was entered manually, not any score values.
     */
    data class SinglePlayerScore(val isManualScore: Boolean) : PlayersScore
}
