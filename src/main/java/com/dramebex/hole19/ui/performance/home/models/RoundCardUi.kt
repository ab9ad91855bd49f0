/*
 * Holds the display data for one round card and works out which score, score modifier and hole
 * count it shows, based on the input mode and game mode. The derived values build on each other:
 * match play status feeds hasAggregateScore, that feeds hasScore, and hasScore gates both
 * displayScore and holes.
 */
package com.dramebex.hole19.ui.performance.home.models

import hole19.core.extensions.toIntOrZero
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlay
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.list.RoundState
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore

data class RoundCardUi(
    val startedAt: String?, // display String
    val courseName: String,
    val matchplayScore: MatchplayScore?,
    val scoreDifferential: Float?,
    val showScoreDifferential: Boolean,
    val state: RoundState,
    val showState: Boolean,
    val inputMode: InputMode,
    val isMultiplayer: Boolean,
    val scoringMode: ScoringMode,
    val roundGameMode: RoundGameMode,
    val isHcpRound: Boolean,
    val excludeFromStats: Boolean,
    val publicId: String,
    val serverId: Long,
    val localId: Long,
    val showNavigationArrow: Boolean,
    val courseId: String,
    val courseVersionId: String,
    val score: String?,
    val scoreModifier: String,
    val adjustedGrossScore: String?,
    val numberOfHolesPlayed: Int
) {
    val isMatchPlay = roundGameMode.isMatchPlay()

    /**
     * A match play round never has an aggregate score. Otherwise the score must convert to a
     * positive number, so "0" gives false.
     */
    private val hasAggregateScore = !isMatchPlay && score.toIntOrZero() > 0

    /**
     * A no-scoring round still counts as scored when it has a positive aggregate score. Every
     * other input mode always counts as scored.
     */
    private val hasScore = !isNoScoringRound() || hasAggregateScore

    fun isNoScoringRound() = inputMode == InputMode.NO_SCORING

    val displayScore: String?
        get() = if (hasScore && score != null) {
            // Handicap score rounds show adjustedGrossScore instead of score, even when it is
            // null.
            if (isHcpScoreRound()) {
                adjustedGrossScore
            } else {
                score
            }
        } else {
            null
        }

    val displayScoreModifier: String?
        get() = if (!isNoScoringRound() && !isHcpScoreRound() && score != null && !isMatchPlay) {
            scoreModifier
        } else {
            null
        }

    val holes: Int?
        get() = if (!hasScore) {
            null
        } else if (isHcpScoreRound()) {
            // Handicap score rounds always report 18, whatever numberOfHolesPlayed says.
            18
        } else {
            numberOfHolesPlayed
        }

    fun isHcpScoreRound() = inputMode == InputMode.HCP_SCORE
}
