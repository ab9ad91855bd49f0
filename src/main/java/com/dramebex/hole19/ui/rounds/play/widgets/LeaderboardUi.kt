package com.dramebex.hole19.ui.rounds.play.widgets

import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.rounds.models.LeaderboardRankingStatus
import com.dramebex.hole19.ui.livescoring.LeaderboardEntryUi
import com.dramebex.hole19.ui.livescoring.teams.TeamLeaderboardEntryUi

/**
 * Individual and team variants carry the main player's position and status; matchplay carries only
 * its ranking.
 */
sealed interface LeaderboardUi {

    data class Individual(
        val mainPlayer: LeaderboardEntryUi,
        val mainPlayerPosition: Int,
        val rankingStatus : LeaderboardRankingStatus
    ) : LeaderboardUi

    data class Team(
        val mainPlayerTeam: TeamLeaderboardEntryUi,
        val mainPlayerTeamPosition: Int,
        val rankingStatus : LeaderboardRankingStatus
    ) : LeaderboardUi

    data class Matchplay(
        val ranking : LeaderboardRanking.Matchplay
    ) : LeaderboardUi
}
