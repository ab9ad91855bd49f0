/*
 * Reduces a leaderboard and its round group to the player's own standing for display. Individual
 * and team boards are mapped to UI entries and sorted by score. The entry flagged as the main
 * player or their team is returned with its position and a ranking status taken from the group.
 * Match play passes its ranking through only for the newer match-play mode, and a null or any
 * other board yields null.
 */
package com.dramebex.hole19.ui.rounds.play.widgets

import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.rounds.models.LeaderboardRankingStatus
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.leaderboard.Leaderboard
import com.dramebex.hole19.domain.rounds.models.toLeaderboardRankingStatus
import com.dramebex.hole19.ui.livescoring.LeaderboardEntryUi
import com.dramebex.hole19.ui.livescoring.sortedByScore
import com.dramebex.hole19.ui.livescoring.teams.TeamLeaderboardEntryUi
import com.dramebex.hole19.ui.livescoring.teams.sortedByScore
import com.dramebex.hole19.ui.livescoring.teams.toUi
import com.dramebex.hole19.ui.livescoring.toUi
import hole19.sharedLegacy.domain.models.isMatchPlayNew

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

suspend fun Leaderboard?.toUi(
    group: RoundGroup
): LeaderboardUi? = when (this) {
    is Leaderboard.Individual -> {
        // Returns null from the whole function when the group status has no ranking equivalent.
        val status = group.status.toLeaderboardRankingStatus() ?: return null
        // Empty or single-entry boards produce null, while the team branch below has no such
        // check.
        if (entries.size > 1) {
            val isStableford = scoringMode.isStableford
            // Position is the index in the sorted list plus one, so the leader gets 1; if no entry
            // is flagged, the result is null.
            sortedByScore(entries.map { it.toUi(scoringMode, isStableford) }, isStableford).let { entries ->
                entries.firstOrNull { it.isMainPlayer }
                    ?.let { ownEntry -> LeaderboardUi.Individual(ownEntry, entries.indexOf(ownEntry) + 1, status) }
            }
        } else null
    }
    is Leaderboard.Team -> {
        val status = group.status.toLeaderboardRankingStatus() ?: return null
        sortedByScore(teamEntries.map { it.toUi(scoringMode, scoringMode.isStableford) }).let { entries ->
            entries.firstOrNull { it.isMyTeam }
                ?.let { ownEntry -> LeaderboardUi.Team(ownEntry, entries.indexOf(ownEntry) + 1, status) }
        }
    }
    is Leaderboard.Matchplay -> if (group.gameMode.isMatchPlayNew) {
        LeaderboardUi.Matchplay(leaderboardRanking)
    } else null
    else -> null
}
