/*
 * Models one team's row on a round leaderboard as a sealed interface with two variants. Both share
 * the team, stroke-play and Stableford totals, holes played and whether it is the viewer's team.
 * BetterBall keeps each player's hole scores plus, per hole, a winning score for each scoring
 * config, and its score lookups read through that winner. SharedTeam keeps one team card of plain
 * holes with a handicap.
 */
package com.dramebex.hole19.domain.rounds.models.leaderboard

import com.dramebex.hole19.domain.rounds.models.ScoringConfig
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import hole19.sharedLegacy.domain.models.RoundGameMode

sealed interface TeamLeaderboardEntry {
    val team: TeamMatchup.Team
    val strokePlayTotalScores: LeaderboardEntry.Scores
    val stablefordTotalScores: LeaderboardEntry.Scores
    val thru: Int
    val isMyTeam: Boolean
    val gameMode: RoundGameMode

    /**
     * The gameMode defaults to BETTER_BALL here, while SharedTeam must be given one.
     */
    data class BetterBall(
        override val team: TeamMatchup.Team,
        override val strokePlayTotalScores: LeaderboardEntry.Scores,
        override val stablefordTotalScores: LeaderboardEntry.Scores,
        override val thru: Int,
        override val isMyTeam: Boolean,
        override val gameMode: RoundGameMode = RoundGameMode.BETTER_BALL,
        val players: List<Player>,
        val holeScores: List<HoleScores>
    ) : TeamLeaderboardEntry {
        data class Player(
            val publicId: String?,
            val name: String,
            val roundCreationToken: String,
            val holeScores: List<LeaderboardEntry.HoleScore>
        )

        /**
         * A config missing from winners means no winner is recorded for that hole under it.
         */
        data class HoleScores(
            val holeNumber: Int,
            val par: Int,
            val strokeIndex: Int,
            val winners: Map<ScoringConfig, HoleWinner>
        ) {
            /**
             * Returns null when the config has no winner; otherwise the winner's score is computed
             * under the same config used as the key.
             */
            fun getScore(config: ScoringConfig): Int? {
                return winners[config]?.score?.getScore(config)
            }

            fun getToPar(config: ScoringConfig): Int? {
                return winners[config]?.score?.getToPar(config)
            }

            /**
             * Builds the key from the mode and the isPreAt2025 flag, so one mode can map to
             * different winners.
             */
            fun getWinner(scoringMode: ScoringMode, isPreAt2025: Boolean): HoleWinner? {
                val scoringConfig = ScoringConfig.from(scoringMode, isPreAt2025)
                return winners[scoringConfig]
            }

            /**
             * The roundCreationToken ties the winning score to the Player with the same token.
             */
            data class HoleWinner(
                val score: LeaderboardEntry.HoleScore,
                val roundCreationToken: String
            )
        }
    }

    data class SharedTeam(
        override val team: TeamMatchup.Team,
        override val strokePlayTotalScores: LeaderboardEntry.Scores,
        override val stablefordTotalScores: LeaderboardEntry.Scores,
        override val thru: Int,
        override val isMyTeam: Boolean,
        override val gameMode: RoundGameMode,
        val players: List<Player>,
        val holeScores: List<Hole.Simple>,
        val handicap: Int,
    ) : TeamLeaderboardEntry {
        /**
         * Holds no scores of its own; the team's card is in SharedTeam.holeScores.
         */
        data class Player(
            val publicId: String?,
            val name: String,
        )
    }
}
