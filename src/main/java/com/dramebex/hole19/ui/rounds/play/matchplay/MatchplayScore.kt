/*
 * Matchplay standing seen from team A. A positive score means team A leads by that many holes, a
 * negative one means team B leads, and zero is all square, with holesToGo holes left. From these
 * two numbers it derives whether the match is decided, the colors, the badge text, each team's
 * result and the standings or final score text.
 */
package com.dramebex.hole19.ui.rounds.play.matchplay

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.rounds.models.MatchResult
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import kotlinx.parcelize.Parcelize
import kotlin.math.absoluteValue

@Parcelize
data class MatchplayScore(
    val score: Int,
    val holesToGo: Int,
) : Parcelable {
    /**
     * Decided once the lead exceeds the holes left, e.g. 3 up with 2 to go; a level score with 0
     * to go is not finished.
     */
    val isFinished get() = score.absoluteValue > holesToGo

    val isWinner get() = score > 0
    val isLoser get() = score < 0

    @get:ColorRes
    val scoreTextColorRes: Int
        get() = when {
            isWinner -> R.color.match_play_team_a_default_color
            isLoser -> R.color.match_play_team_b_default_color
            else -> R.color.ui_grey_3
        }

    @get:ColorRes
    val winnerColorRes: Int
        get() = when {
            isWinner -> R.color.match_play_team_a_default_color
            isLoser -> R.color.match_play_team_b_default_color
            else -> R.color.ui_white_alpha16
        }

    @get:StringRes
    val resultBadgeTextRes: Int
        get() = when {
            isWinner -> R.string.golf_matchWinner
            isLoser -> R.string.golf_matchLost
            else -> R.string.golf_matchDraw
        }

    override fun toString() = toFinalScoreString()

    fun matchResult() = when {
        isWinner -> MatchResult.WIN
        isLoser -> MatchResult.LOSS
        else -> MatchResult.DRAW
    }

    fun userMatchResult(userTeamLabel: TeamLabel) = when (userTeamLabel) {
        TeamLabel.TEAM_A -> matchResult()
        // Team B's result mirrors team A's, so a positive score is a loss.
        TeamLabel.TEAM_B -> when {
            isWinner -> MatchResult.LOSS
            isLoser -> MatchResult.WIN
            else -> MatchResult.DRAW
        }
    }

    fun toStandingsScoreString(): String {
        return when {
            // The sign is dropped, so -2 and 2 both read 2UP.
            score.absoluteValue > 0 -> "${score.absoluteValue}UP"
            else -> "AS"
        }
    }

    fun toFinalScoreString(): String {
        return when {
            // Worked cases: score 2 with 5 to go gives 2UP, 3 with 2 to go gives 3&2, -1 with 0 to
            // go gives 1UP, and 0 gives AS whenever holesToGo is not negative.
            score.absoluteValue <= holesToGo -> toStandingsScoreString()
            score.absoluteValue > 0 -> when (holesToGo) {
                0 -> "${score.absoluteValue}UP"
                else -> "${score.absoluteValue}&$holesToGo"
            }
            else -> "AS"
        }
    }
}
