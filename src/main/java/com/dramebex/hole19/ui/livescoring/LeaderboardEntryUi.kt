/*
 * Turns a domain leaderboard entry into a display row for one player, and ranks such rows by
 * score. LeaderboardEntry.toUi copies player, tee and per-hole data into LeaderboardEntryUi,
 * wrapping each score pair in ScoresUi together with the net flag. Each hole derives a score class
 * from strokes and par when it is built, and uses that class for its text colors and background
 * drawable. sortedByScore orders rows off the main thread using rankingKey, which works on any
 * LeaderboardScoring.
 */
package com.dramebex.hole19.ui.livescoring

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.leaderboard.LeaderboardEntry
import com.dramebex.hole19.ui.rounds.common.util.CourseTeeHelper
import com.dramebex.hole19.ui.rounds.play.common.ScoreClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one player's row: identity, tee, per-hole scores, and both stroke play and Stableford
 * totals, each of which can be read as net or gross.
 */
data class LeaderboardEntryUi(
    val roundCreationToken: String,
    val publicId: String?,
    val name: String,
    val avatarUrl: String?,
    val isMainPlayer: Boolean,
    val teeName: String,
    val playingHandicap: Int,
    override val thru: Int,
    val holeScores: List<HoleScoreUi>,
    override val scoringMode: ScoringMode,
    override val netScoring: Boolean = false,
    val isExpanded: Boolean = false,
    override val strokePlayScores: ScoresUi,
    override val stablefordScores: ScoresUi,
    val teeColor: String?
) : LeaderboardScoring {

    /**
     * Counts every listed hole, whether played or not.
     */
    override val holeCount: Int
        get() = holeScores.size

    /**
     * The getter has no backing field, so every read builds a new drawable from the tee name and
     * color.
     */
    val teeDrawable: Drawable
        get() = CourseTeeHelper.buildTeeDrawable(teeName, teeColor)

    /**
     * The score and toPar methods pick net or gross from the argument of each call.
     */
    data class ScoresUi(
        val scores: LeaderboardEntry.Scores,
        val netScoring: Boolean
    ) {
        fun score(selectedForNetScoring: Boolean): Int {
            return if (selectedForNetScoring) {
                scores.netScore
            } else {
                scores.grossScore
            }
        }

        fun formattedScore(selectedForNetScoring: Boolean) = score(selectedForNetScoring).toString()

        // Can be null; rankingKey then ranks the row as if it were level with par.
        fun toPar(selectedForNetScoring: Boolean): Int? {
            return if (selectedForNetScoring) {
                scores.netToPar
            } else {
                scores.grossToPar
            }
        }
    }

    data class HoleScoreUi(
        val holeNumber: Int,
        val par: Int,
        val scratched: Boolean,
        val strokeIndex: Int,
        val extraShots: Int,
        val strokes: Int,
        val stablefordScores: ScoresUi,
        val scoringMode: ScoringMode,
        val netScoring: Boolean
    ) {
        /**
         * A hole with zero strokes counts as unplayed.
         */
        val isPlayed: Boolean
            get() = strokes > 0

        // Only known for holes that have been played
        private val scoreClass: ScoreClass? = when {
            // Computed once, when the hole is built; strokes is a constructor property, so
            // isPlayed can already be read here.
            isPlayed -> ScoreClass.fromScore(strokes, par)
            else -> null
        }

        val isLightTextColor: Boolean
            get() = when {
                // A scratched hole takes light text ahead of any score class, matching the white
                // color used for it below.
                scratched -> true
                scoreClass != null -> scoreClass.isLightTextColor
                else -> false
            }

        fun numberOfStrokes(): String {
            return when {
                // For example, 4 strokes shows "4" and 0 strokes shows "-".
                isPlayed -> "$strokes"
                else -> "-"
            }
        }

        @ColorRes
        fun strokesTextColorRes(): Int {
            return when {
                scratched -> R.color.ui_white
                scoreClass != null -> scoreClass.textColorRes
                else -> R.color.ui_grey_2
            }
        }

        @DrawableRes
        fun scoreBackgroundDrawableRes(selectedForTextLegibility: Boolean): Int? {
            // scoreClass is non-null exactly when the hole is played, so an unplayed hole gets no
            // background and the result is null.
            return if (isPlayed && scoreClass != null) {
                ScoreClass.getDrawableFor(
                    scoreClass,
                    scratched,
                    isPlayed,
                    selectedForTextLegibility
                )
            } else {
                null
            }
        }

        /**
         * Follows the same rule as strokesTextColorRes: white when scratched, else the score class
         * color, else grey for an unplayed hole.
         */
        @ColorRes
        fun scoreTextColorRes(): Int {
            return when {
                scratched -> R.color.ui_white
                scoreClass != null -> scoreClass.textColorRes
                else -> R.color.ui_grey_2
            }
        }

        fun stablefordScore(): String {
            return when {
                // Uses the net flag set in toUi to show net or gross points; outside Stableford,
                // or before the hole is played, the text is empty.
                scoringMode.isStableford && isPlayed -> stablefordScores.formattedScore(netScoring)
                else -> ""
            }
        }
    }
}

/**
 * The row of one player, with every score read as net or gross as [isNet] says.
 */
fun LeaderboardEntry.toUi(scoringMode: ScoringMode, isNet: Boolean, isExpanded: Boolean = false) = LeaderboardEntryUi(
    roundCreationToken = roundCreationToken,
    publicId = player.publicId,
    name = player.name,
    avatarUrl = player.avatarUrl,
    isMainPlayer = player.isMainPlayer,
    teeName = tee.name,
    playingHandicap = playingHandicap,
    thru = thru,
    holeScores = holeScores.map { hole ->
        LeaderboardEntryUi.HoleScoreUi(
            holeNumber = hole.holeNumber,
            par = hole.par,
            scratched = hole.scratched,
            strokeIndex = hole.strokeIndex,
            extraShots = hole.extraShots,
            strokes = hole.strokes,
            stablefordScores = LeaderboardEntryUi.ScoresUi(hole.stablefordScores, isNet),
            scoringMode = scoringMode,
            netScoring = isNet,
        )
    },
    scoringMode = scoringMode,
    netScoring = isNet,
    isExpanded = isExpanded,
    strokePlayScores = LeaderboardEntryUi.ScoresUi(strokePlayScores, isNet),
    stablefordScores = LeaderboardEntryUi.ScoresUi(stablefordScores, isNet),
    teeColor = tee.rgbColor,
)

/**
 * Best first: the most Stableford points, or the lowest score to par in other modes, read as net
 * or gross as [isNet] says; equal scores go by name.
 */
suspend fun sortedByScore(entries: List<LeaderboardEntryUi>, isNet: Boolean): List<LeaderboardEntryUi> =
    withContext(Dispatchers.Default) {
        // For example, 36 Stableford points give a key of -36 and rank ahead of 30 points (key
        // -30); in stroke play, +2 ranks ahead of +5.
        entries.sortedWith(compareBy<LeaderboardEntryUi> { it.rankingKey(isNet) }.thenBy { it.name })
    }

/**
 * Lower is better: Stableford points count negated so that more points rank first.
 */
internal fun LeaderboardScoring.rankingKey(isNet: Boolean): Int =
    if (scoringMode.isStableford()) -stablefordScores.score(isNet) else strokePlayScores.toPar(isNet) ?: 0
