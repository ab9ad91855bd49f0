/*
 * Holds one round's summary for the rounds list: course, timing, mode flags, state and score. It
 * derives the score text to display. It also reports handicap and WHS eligibility by passing the
 * score differential and flags to RoundUtils.
 */
package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.ui.rounds.list.RoundState
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlay as isMatchPlayMode
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import java.util.Date

data class RoundItem(
    val localRoundId: Long,
    val serverId: Long?,
    val publicId: String,
    val course: Course,
    val startedAt: Date?,
    val inputMode: InputMode,
    val isMultiplayer: Boolean,
    val isMatchPlay: Boolean,
    val roundGameMode: RoundGameMode?,
    val scoringMode: ScoringMode,
    val numberOfPlayedHoles: Int,
    val excludeFromStats: Boolean,
    val isHcp: Boolean,
    val state: RoundState,
    val score: Score
) {
    fun displayScore(): String? {
        // Team-based modes show the team total, except for the new match play mode
        val isMatchPlayNewMode = roundGameMode.isMatchPlayNew

        // Branches are tried in order, so a team-based mode wins over match play and any custom
        // total. A match play mode with no matchplay score yields null rather than a stroke total.
        return when {
            roundGameMode?.isTeamBased() == true && !isMatchPlayNewMode -> score.teamTotalStrokes?.toString()
            roundGameMode.isMatchPlayMode() -> score.matchPlayScore?.toFinalScoreString()
            // A custom total replaces totalStrokes when present; e.g. customTotalStrokes 85 with
            // totalStrokes 90 displays "85".
            score.customTotalStrokes != null -> score.customTotalStrokes.toString()
            else -> score.totalStrokes.toString()
        }
    }

    /**
     * Depends only on the score differential and the stats-exclusion flag.
     */
    fun isEligibleForHandicap(): Boolean {
        return RoundUtils.isEligibleForHandicap(
            score.scoreDifferential,
            excludeFromStats
        )
    }

    /**
     * Takes the same inputs as the handicap check, plus isHcp.
     */
    fun isValidForWHS(): Boolean {
        return RoundUtils.isValidForWHS(
            score.scoreDifferential,
            excludeFromStats,
            isHcp
        )
    }

    data class Course(
        val name: String,
        val publicId: String,
        val versionPublicId: String
    )

    data class Score(
        val totalStrokes: Int,
        val customTotalStrokes: Int?,
        val teamTotalStrokes: Int?,
        val matchPlayScore: MatchplayScore?,
        val stablefordNetScore: Int,
        val diffScoreToPar: Int,
        val scoreDifferential: Float?,
        val scoreDifferentialAdjustedGrossScore: Int?
    )
}
