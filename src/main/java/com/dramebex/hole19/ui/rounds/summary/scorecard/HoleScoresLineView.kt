/*
 * Renders one nine-hole row of a golf scorecard: a hole-number label above a score cell for each
 * hole, plus a total and an optional badge. Each bind overload takes at most nine holes and pairs
 * them by index with the nine label and score cells. It shows the cells that have a hole, hides
 * the rest, and then shows or hides the total container. Stroke rows draw gross scores with a
 * score-class foreground badge, while match-play rows draw a rounded background tinted by team
 * color. Because cells are reused, each path resets the width, background and foreground it
 * touches.
 */
package com.dramebex.hole19.ui.rounds.summary.scorecard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewHoleScoresLineBinding
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.common.ScoreClass.Companion.getScorecardBadgeDrawable
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import com.dramebex.hole19.ui.social.feed.common.PostMatchplayScores

import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.getColor
import hole19.ui.extensions.textColor

class HoleScoresLineView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout is already a child of this view when the cell
     * lists below read it.
     */
    @JvmField
    val binding = ViewHoleScoresLineBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Position i here must match position i in holeScoreViews, because holeCells zips the two
     * lists by index.
     */
    @JvmField
    val holeTextViews = listOf(
        binding.hole1Text,
        binding.hole2Text,
        binding.hole3Text,
        binding.hole4Text,
        binding.hole5Text,
        binding.hole6Text,
        binding.hole7Text,
        binding.hole8Text,
        binding.hole9Text
    )

    @JvmField
    val holeScoreViews = listOf(
        binding.hole1Score,
        binding.hole2Score,
        binding.hole3Score,
        binding.hole4Score,
        binding.hole5Score,
        binding.hole6Score,
        binding.hole7Score,
        binding.hole8Score,
        binding.hole9Score
    )

    /**
     * Holds each hole [Pair] with its TextView and its Score as TextView
     * Note that its zipping hole number from hole TextView with hole score TextView
     */
    @JvmField
    val holeCells = holeTextViews.zip(holeScoreViews)

    /**
     * Binds stroke or stableford holes, or match-play holes when isMatchplay is true, and hides
     * the total container in the match-play case.
     */
    fun bind(
        scoringMode: ScoringMode?,
        holeScores: List<Hole.Simple>,
        hasBlindStablefordScoring: Boolean,
        isMatchplay: Boolean = false
    ) {
        // Extra holes are dropped, so an 18-hole list fills only this row with holes one to nine.
        val holes = holeScores.take(9)
        // A sum of zero is treated as not played and rendered as EMPTY_SCORE in a faded color.
        val totalScore = holes.sumOf { it.strokePlayGrossScore() }
        // A null mode falls back to stableford, so the badge below always has a branch to take.
        val scoringMode = scoringMode ?: ScoringMode.STABLEFORD

        // Score badge
        val showScoreBadge = hasBlindStablefordScoring && !isMatchplay
        // The badge appears only for blind stableford rounds and never in match play.
        binding.scoreBadge.visibility = if (showScoreBadge) View.VISIBLE else View.GONE
        if (showScoreBadge) {
            binding.scoreBadge.text = when (scoringMode) {
                // Net stableford points are summed, so holes worth 2, 3 and 0 points show "5".
                ScoringMode.STABLEFORD -> holes.sumOf { it.stablefordNetScore() }.toString()
                ScoringMode.STROKEPLAY -> {
                    // Differences of +1, -1 and +2 sum to +2, which GolfUtils then formats as a
                    // to-par string.
                    val totalRelativeScore = holes.sumOf { it.differenceToPar }

                    GolfUtils.toReadableToPar(totalRelativeScore)
                }
            }
        }

        // Score total
        binding.scoreTotal.let { scoreTextView ->
            scoreTextView.text = if (totalScore != 0) "$totalScore" else EMPTY_SCORE
            // The cast requires scoreTotal to sit in a ConstraintLayout; with a badge the total
            // shifts left to a bias of 0.3 instead of being centered at 0.5.
            val params = scoreTextView.layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias =
                if (showScoreBadge) TOTAL_SCORE_BIAS_WITH_BADGE else TOTAL_SCORE_BIAS
            // Assigning the params back is what makes the changed bias take effect in layout.
            scoreTextView.layoutParams = params
            scoreTextView.textColor(if (totalScore != 0) R.color.ui_white else EMPTY_SCORE_COLOR)
        }

        // All nine cells are visited, so with 7 holes the cells at indexes 7 and 8 get a null hole
        // and are hidden.
        holeCells.onEachIndexed { index, cellView ->
            val holeText = cellView.first
            val holeScore = cellView.second
            val hole = holes.getOrNull(index)

            fun setHoleNumberOrHide(hole: Hole.Simple?) {
                if (hole != null) {
                    setHoleCellVisible(holeText, holeScore)
                    setHoleNumber(holeText, hole.sequence)
                } else {
                    setHoleCellGone(holeText, holeScore)
                }
            }

            // A null matchplayScore yields a null score, which shows "-" on a transparent tint.
            if (isMatchplay) {
                setHoleNumberOrHide(hole)

                if (hole != null) holeScore.bindMatchplayScores(
                    score = hole.matchplayScore?.toFinalScoreString(),
                    // Standing team color
                    colorStateList = hole.matchplayScore.standingTeamColor()
                )
            } else {
                setHoleNumberOrHide(hole)

                if (hole != null) bindScores(hole, holeScore)
            }
        }.also { setTotalScoreVisibility(isMatchplay) }
    }

    /**
     * Binds feed match-play scores; the total container is always hidden afterwards.
     */
    fun bind(matchplayHoleScores: List<PostMatchplayScores.HoleScore>) {
        val holes = matchplayHoleScores.take(9)
        holeCells.onEachIndexed { index, cellView ->
            val holeText = cellView.first
            val holeScore = cellView.second
            val hole = holes.getOrNull(index)

            if (hole != null) {
                setHoleCellVisible(holeText, holeScore)
                setHoleNumber(holeText, hole.holeNumber)

                holeScore.bindMatchplayScores(
                    score = hole.score,
                    // Standing team color
                    colorStateList = ColorStateList.valueOf(
                        hole.teamColor?.let { Color.parseColor(it) } ?: getColor(R.color.ui_transparent)
                    )
                )
            } else {
                setHoleCellGone(holeText, holeScore)
            }
        }.also { setTotalScoreVisibility(true) }
    }

    fun TextView.bindMatchplayScores(score: String?, colorStateList: ColorStateList) {
        text = score ?: EMPTY_SCORE
        textColor(if (score != null) R.color.ui_white else EMPTY_SCORE_COLOR)
        // Match-play cells are 30dp wide, while bindScores sets 24dp.
        layoutParams = layoutParams.also { params ->
            params.width = 30.dpToPxF.toInt()
        }
        // Autosizing fits the text between 12sp and 13sp in 1sp steps, so longer match strings
        // shrink instead of wrapping.
        setAutoSizeTextTypeUniformWithConfiguration(
            SCORE_MIN_TEXT_SIZE,
            SCORE_MAX_TEXT_SIZE,
            1,
            TypedValue.COMPLEX_UNIT_SP
        )
        maxLines = 1
        // Clears any score-class badge left by an earlier stroke binding of this reused cell.
        foreground = null
        background = context.getDrawable(R.drawable.background_scorecard_rounded)
        backgroundTintList = colorStateList
    }

    fun bindScores(hole: Hole.Simple, holeScore: TextView) {
        with(holeScore) {
            text = if (hole.isPlayed) "${hole.strokePlayGrossScore()}" else EMPTY_SCORE

            textColor(if (hole.isPlayed) R.color.ui_white else EMPTY_SCORE_COLOR)

            layoutParams = layoutParams.also { params ->
                params.width = 24.dpToPxF.toInt()
            }
            textSize = 13f
            background = null
            // Unplayed holes pass a null class; whatever drawable resource the helper returns is
            // loaded as the foreground, or none if it returns null.
            foreground = (if (hole.isPlayed) hole.scoreClass else null)
                .getScorecardBadgeDrawable(hole.scratched)?.let {
                    context.getDrawable (it)
                }
        }
    }

    fun setHoleCellGone(
        holeText: TextView,
        holeScore: TextView
    ) {
        holeText.visibility = View.GONE
        holeScore.visibility = View.GONE
    }

    fun setHoleCellVisible(
        holeText: TextView,
        holeScore: TextView
    ) {
        holeText.visibility = View.VISIBLE
        holeScore.visibility = View.VISIBLE
    }

    /**
     * Called after the cell loop in both bind overloads.
     */
    private fun setTotalScoreVisibility(isMatchplay: Boolean) {
        binding.totalScoreContainer.visibility = if (isMatchplay) View.GONE else View.VISIBLE
    }

    fun setHoleNumber(holeText: TextView, holeNumber: Int) {
        holeText.text = "${holeNumber}"
    }

    /**
     * A winner maps to the team A color and a loser to the team B color; a null score or neither
     * flag gives transparent.
     */
    fun MatchplayScore?.standingTeamColor(): ColorStateList = ColorStateList.valueOf(
        this@HoleScoresLineView.getColor(
            when {
                this?.isWinner == true ->
                    R.color.match_play_team_a_default_color

                this?.isLoser == true ->
                    R.color.match_play_team_b_default_color

                else -> R.color.ui_transparent
            }
        )
    )

    /**
     * The argument is in dp and converted to pixels; the other three paddings are kept as they
     * are.
     */
    fun setHolesContainerBottomPadding(bottomPadding: Int) = with(binding.holesContainer) {
        setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding.dpToPxF.toInt())
    }

    companion object {
        const val EMPTY_SCORE = "-"
        @JvmField
        val EMPTY_SCORE_COLOR = R.color.ui_white_alpha40
        const val TOTAL_SCORE_BIAS = 0.5f
        const val TOTAL_SCORE_BIAS_WITH_BADGE = 0.3f
        const val SCORE_MIN_TEXT_SIZE = 12
        const val SCORE_MAX_TEXT_SIZE = 13
    }
}
