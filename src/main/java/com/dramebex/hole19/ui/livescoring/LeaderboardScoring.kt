/*
 * Picks the score set a leaderboard entry shows, Stableford or stroke play by its scoring mode,
 * and turns it into display values; implementers supply both sets, the net flag, thru and hole
 * count.
 */
package com.dramebex.hole19.ui.livescoring

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils

interface LeaderboardScoring {
    val stablefordScores: LeaderboardEntryUi.ScoresUi

    val scoringMode: ScoringMode

    val thru: Int

    val holeCount: Int

    val strokePlayScores: LeaderboardEntryUi.ScoresUi

    val netScoring: Boolean

    fun scoresByScoringMode(): LeaderboardEntryUi.ScoresUi {
        return if (scoringMode.isStableford()) stablefordScores else strokePlayScores
    }

    /**
     * A missing to-par counts as 0 here, while formattedTotalToPar hands the null on to GolfUtils.
     */
    fun totalToPar(): Int = scoresByScoringMode().toPar(netScoring) ?: 0

    fun formattedTotalScore(): String = scoresByScoringMode().formattedScore(netScoring)

    fun formattedTotalToPar(): String {
        return GolfUtils.toReadableToPar(scoresByScoringMode().toPar(netScoring))
    }

    fun formattedThru(): String = GolfUtils.toReadableThru(thru, holeCount)
}
