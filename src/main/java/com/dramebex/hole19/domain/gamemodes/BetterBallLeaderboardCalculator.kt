/*
 * Builds better-ball leaderboard entries for a two-team matchup. Entries are split into the two
 * teams by round creation token and sorted by player name. For each team that has entries, the
 * best score on every hole is found for each scoring config using calculateBestBallHoleScores.
 * Those hole winners are summed into stroke-play and stableford totals, and thru is taken from the
 * teammate who has played the most holes. The result holds at most two entries, with team A before
 * team B.
 */
package com.dramebex.hole19.domain.gamemodes

import com.dramebex.hole19.domain.rounds.models.PlayerScoreData
import com.dramebex.hole19.domain.rounds.models.ScoringConfig
import com.dramebex.hole19.domain.rounds.models.calculateBestBallHoleScores
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.models.leaderboard.LeaderboardEntry
import com.dramebex.hole19.domain.rounds.models.leaderboard.LeaderboardEntry.HoleScore
import com.dramebex.hole19.domain.rounds.models.leaderboard.TeamLeaderboardEntry
import com.dramebex.hole19.domain.rounds.models.leaderboard.TeamLeaderboardEntry.BetterBall.HoleScores
import com.dramebex.hole19.domain.rounds.models.leaderboard.TeamLeaderboardEntry.BetterBall.HoleScores.HoleWinner
import com.dramebex.hole19.domain.rounds.models.leaderboard.TeamLeaderboardEntry.BetterBall.Player

import javax.inject.Inject

class BetterBallLeaderboardCalculator @Inject constructor() : GameModeLeaderboardCalculator<TeamLeaderboardEntry.BetterBall> {

    override fun calculate(
        leaderboardEntries: List<LeaderboardEntry>,
        teamMatchup: TeamMatchup
    ): List<TeamLeaderboardEntry.BetterBall> {
        // groupEntriesByTeam always fills teamB, even though the field allows null.
        val groupedEntries: TeamMatchupWithEntries = groupEntriesByTeam(leaderboardEntries, teamMatchup)

        val betterBallEntries: List<TeamLeaderboardEntry.BetterBall?> = listOf(
            createGameModeEntry(groupedEntries.teamA),
            createGameModeEntry(groupedEntries.teamB),
        )

        // Dropping the nulls removes teams with no entries, so the list can hold zero, one or two
        // entries.
        return betterBallEntries.filterNotNull()
    }

    fun groupEntriesByTeam(
        entries: List<LeaderboardEntry>,
        matchup: TeamMatchup
    ): TeamMatchupWithEntries {
        // An entry whose token is in both teams appears in both lists, and an entry in neither
        // team is dropped. Sorting by name fixes the player order and decides which teammate is
        // credited when two scores tie.
        val teamAEntries: List<LeaderboardEntry> = entries
            .filter { it.roundCreationToken in matchup.teamA.roundCreationTokens.toSet() }
            .sortedBy { it.player.name }
        val teamBEntries: List<LeaderboardEntry> = entries
            .filter { it.roundCreationToken in matchup.teamB.roundCreationTokens.toSet() }
            .sortedBy { it.player.name }

        return TeamMatchupWithEntries(
            teamA = TeamMatchupWithEntries.Team(
                team = matchup.teamA,
                entries = teamAEntries,
                isTeamA = true
            ),
            teamB = TeamMatchupWithEntries.Team(
                team = matchup.teamB,
                entries = teamBEntries,
                isTeamA = false
            )
        )
    }

    fun createGameModeEntry(
        team: TeamMatchupWithEntries.Team?
    ): TeamLeaderboardEntry.BetterBall? {
        // A null or empty team yields null, and calculate then filters it out.
        if (team == null) return null
        if (team.entries.isEmpty()) return null

       val bestScores: BestScores = calculateBestScores(team.entries)
        val players: List<Player> = team.entries.map {
            Player(
                publicId = it.player.publicId,
                name = it.player.name,
                roundCreationToken = it.roundCreationToken,
                holeScores = it.holeScores
            )
        }
        return TeamLeaderboardEntry.BetterBall(
            team = team.team,
            strokePlayTotalScores = bestScores.strokePlayScores,
            stablefordTotalScores = bestScores.stablefordScores,
            thru = calculateThru(team.entries),
            isMyTeam = team.entries.any { it.player.isMainPlayer },
            players = players,
            holeScores = bestScores.holeScores
        )
    }

    fun calculateBestScores(
        entries: List<LeaderboardEntry>
    ): BestScores {
        // Holes are the union of every teammate's hole numbers, deduplicated and ascending. For
        // example, a player with holes 1 and 2 and a player with holes 2 and 3 give holes 1, 2 and
        // 3.
        val holeScores: List<HoleScores> = entries
            .map { it.holeScores }
            .flatten()
            .map { it.holeNumber }
            .distinct()
            .sorted()
            .map { calculateBestHoleScores(it, entries) }

        // A config with no winner on a hole returns null here and adds 0. For example, two holes
        // with gross winners 4 and 5 plus one hole with none sum to 9.
        val strokeplayGrossScores: Int = holeScores.sumOf {
            it.getScore(ScoringConfig.StrokeplayGross) ?: 0
        }
        val strokeplayNetScores: Int = holeScores.sumOf { it.getScore(ScoringConfig.StrokeplayNet) ?: 0
        }
        val strokeplayGrossToPar: Int = holeScores.sumOf { it.getToPar(ScoringConfig.StrokeplayGross) ?: 0
        }
        val strokeplayNetToPar: Int = holeScores.sumOf { it.getToPar(ScoringConfig.StrokeplayNet) ?: 0
        }

        val strokePlayScores = LeaderboardEntry.Scores(
            grossScore = strokeplayGrossScores,
            netScore = strokeplayNetScores,
            grossToPar = strokeplayGrossToPar,
            netToPar = strokeplayNetToPar
        )

        // Stableford totals use the same per-hole winners, with missing configs counted as 0.
        val stablefordGrossPoints: Int = holeScores.sumOf { it.getScore(ScoringConfig.StablefordGross) ?: 0
        }
        val stablefordNetPoints: Int = holeScores.sumOf { it.getScore(ScoringConfig.StablefordNet) ?: 0
        }
        val stablefordGrossPointsToPar: Int = holeScores.sumOf { it.getToPar(ScoringConfig.StablefordGross) ?: 0
        }
        val stablefordNetPointsToPar: Int = holeScores.sumOf { it.getToPar(ScoringConfig.StablefordNet) ?: 0
        }

        val stablefordScores = LeaderboardEntry.Scores(
            grossScore = stablefordGrossPoints,
            netScore = stablefordNetPoints,
            grossToPar = stablefordGrossPointsToPar,
            netToPar = stablefordNetPointsToPar
        )

        return BestScores(
            strokePlayScores = strokePlayScores,
            stablefordScores = stablefordScores,
            holeScores = holeScores
        )
    }

    fun calculateBestHoleScores(
        holeNumber: Int,
        entries: List<LeaderboardEntry>,
    ): HoleScores {
        // Teammates with no score recorded for this hole are left out of the comparison.
        val playerScores: List<Pair<LeaderboardEntry, HoleScore>> = entries.mapNotNull { entry ->
            val score: HoleScore? = entry.holeScores.find { it.holeNumber == holeNumber }
            if (score != null) entry to score else null
        }

        // Each scoring config maps to its best player score on this hole, or to null when no score
        // qualifies.
        val bestGrossScores: Map<ScoringConfig, HoleWinner?> = playerScores
            .map { PlayerScoreData(score = it.second, playingHandicap = it.first.playingHandicap) }
            .calculateBestBallHoleScores()
            .mapValues { (_, playerScore) -> playerScore?.let { score ->
                val roundCreationToken: String = playerScores.first { it.second == score.score }.first.roundCreationToken
                HoleWinner(
                    score = score.score,
                    roundCreationToken = roundCreationToken
                )
            } }

        return HoleScores(
            holeNumber = holeNumber,
            par = playerScores.firstOrNull()?.second?.par ?: 0,
            strokeIndex = playerScores.firstOrNull()?.second?.strokeIndex ?: 0,
            // Configs without a winner on this hole are left out.
            winners = bestGrossScores.mapNotNull { (config, winner) -> winner?.let { config to it } }.toMap()
        )
    }

    fun calculateThru(entries: List<LeaderboardEntry>): Int {
        // Thru is the highest count of played holes among teammates, not a sum. Counts of 5 and 7
        // give 7, and an empty list gives 0.
        return entries.fold(
            initial = 0,
            operation = { bestHolesPlayed, entry ->
                val holesPlayed: Int = entry.holeScores.count { it.isPlayed }
                if (bestHolesPlayed < holesPlayed) holesPlayed else bestHolesPlayed
            }
        )
    }

    /**
     * Pairs each matchup team with its sorted leaderboard entries before the better-ball entries
     * are built.
     */
    data class TeamMatchupWithEntries(
        val teamA: Team,
        val teamB: Team?,
    ) {

        data class Team(
            val team: TeamMatchup.Team,
            val entries: List<LeaderboardEntry>,
            val isTeamA: Boolean
        )
    }

    /**
     * Holds both score totals together with the per-hole winners they were summed from.
     */
    data class BestScores(
        val strokePlayScores: LeaderboardEntry.Scores,
        val stablefordScores: LeaderboardEntry.Scores,
        val holeScores: List<HoleScores>
    )
}
