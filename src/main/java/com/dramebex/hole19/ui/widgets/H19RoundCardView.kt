/*
 * Renders one round summary as a list card: score and holes, date, course, state icon, labels and
 * match-play result, plus the card corners and highlight. bind fills the views, and
 * bindWithActions and bindWithSelection call it first. bindWithActions then puts a click handler
 * on the card layout that routes by input mode and round state. bindWithSelection stores a
 * callback that only the click handler from allowRoundSelection invokes. allowRoundSelection and
 * disallowRoundSelection replace whatever click handler was set before them.
 */
package com.dramebex.hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.DateUtils
import com.dramebex.hole19.databinding.ViewRoundCardBinding
import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.ui.rounds.list.RoundItemUi
import com.dramebex.hole19.ui.rounds.list.RoundState
import hole19.core.extensions.toIntOrZero
import hole19.sharedLegacy.domain.models.InputMode
import hole19.ui.extensions.setCardCorners
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import java.text.DateFormat

class H19RoundCardView(context: Context, set: AttributeSet? = null) : FrameLayout(context, set) {

    companion object {
        const val DISABLED_ALPHA = 0.5f // for disabled items
    }

    /**
     * Set by bind and read by updateRoundState, so calling updateRoundState before any bind fails
     * on an uninitialised lateinit.
     */
    private lateinit var round: RoundItemUi
    private val binding = ViewRoundCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null, so taps report nothing, unless bindWithSelection was given a callback; a later
     * call with null keeps the earlier one.
     */
    private var onRoundSelected: ((RoundItemUi) -> Unit)? = null

    init {
        // Set at construction so the card fills the parent width and wraps its height when added
        // without its own params.
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * The badge shows only for finished matches. Any score that is neither winner nor loser,
     * unfinished ones included, gets the draw text and grey colour.
     */
    private fun setMatchPlay(data: MatchplayData) {
        val score = data.score
        binding.apply {
            scoringModeScoreText.toGone()
            matchPlayResultBadge.isVisible = score.isFinished
            if (score.isWinner) {
                scoreText.setTextColor(context.getColor(R.color.match_play_team_a_default_color))
                matchPlayResultBadge.text = context.getString(R.string.golf_matchWinner)
            } else if (score.isLoser) {
                matchPlayResultBadge.text = context.getString(R.string.golf_matchLost)
                scoreText.setTextColor(context.getColor(R.color.match_play_team_b_default_color))
            } else {
                matchPlayResultBadge.text = context.getString(R.string.golf_matchDraw)
                scoreText.setTextColor(context.getColor(R.color.ui_grey_3))
            }
        }
    }

    private fun setScore(roundItem: RoundItemUi) {
        // Match play never counts as having a score. Otherwise the score must be above zero after
        // toIntOrZero, so a no-scoring round with "0" hides score and holes, while one with "72"
        // shows them.
        val hasScore = !roundItem.isMatchPlay && (roundItem.score.toIntOrZero() > 0)

        if (roundItem.isNoScoringRound && !hasScore) {
            binding.apply {
                scoreText.toGone()
                holesText.toGone()
            }
        } else {
            binding.apply {
                scoreText.toVisible()
                holesText.toVisible()
            }
            // Handicap-score rounds always show 18 holes, whatever numberOfHolesPlayed holds.
            val number = if (roundItem.isHcpScoreRound) 18 else roundItem.numberOfHolesPlayed
            binding.holesText.text = context.getString(R.string.round_numberHoles, number)
            binding.scoreText.text = when {
                roundItem.isHcpScoreRound -> roundItem.scoreDifferentialAdjustedGrossScore?.toString()
                else -> roundItem.score
            }
            // Only the text is set here; bind decides whether this view is visible, and
            // setMatchPlay hides it.
            binding.scoringModeScoreText.text = when {
                roundItem.isStableford -> roundItem.stablefordNetScore.toString()
                else -> roundItem.scoreToParString()
            }
            binding.scoreText.setTextColor(context.getColor(R.color.ui_grey_1))
        }
    }

    /**
     * Undims the card and makes a tap flip the check mark, then reports a copy whose isHcp equals
     * the new state: unchecked → tap → callback gets isHcp = true.
     */
    fun allowRoundSelection(round: RoundItemUi) {
        binding.roundLayout.alpha = 1f
        binding.roundLayout.setOnClickListener {
            binding.checkButton.isSelected = !binding.checkButton.isSelected
            onRoundSelected?.invoke(round.copy(isHcp = binding.checkButton.isSelected))
        }
    }

    fun bind(round: RoundItemUi,
             showDifferential: Boolean = false) {
        this.round = round
        binding.roundSeparatorView.toVisible()

        // The relative score is visible only for scored, non-handicap rounds with a non-null
        // score.
        binding.scoringModeScoreText.isVisible = !round.isNoScoringRound && !round.isHcpScoreRound && round.score != null
        binding.scoreDifferentialLayout.isVisible = showDifferential && round.scoreDifferential != null
        binding.scoreDifferentialText.text = round.scoreDifferential?.toString() ?: ""
        binding.roundStateIcon.isVisible = round.showState
        // Runs after the round is stored, because updateRoundState reads that field.
        updateRoundState(round.state)
        binding.roundDateText.text = round.date?.let { DateUtils.getLocalizedDate(it, DateFormat.SHORT) } ?: ""
        binding.courseNameText.text = round.courseName

        setScore(round)
        binding.roundLabelLayout.setNoStatsLabelVisibility(round.excludeFromStats)
        binding.roundLabelLayout.setup(round)

        // For match play, setMatchPlay then hides the badge again unless the match is finished. A
        // missing matchPlayData falls back to a default instance.
        binding.matchPlayResultBadge.isVisible = round.isMatchPlay
        if (round.isMatchPlay) {
            setMatchPlay(data = round.matchPlayData ?: MatchplayData())
        }
    }

    fun bindWithActions(round: RoundItemUi,
                        showDifferential: Boolean = false,
                        downloadRound: (round: RoundItemUi) -> Unit,
                        openRound: (round: RoundItemUi) -> Unit,
                        onHcpScore: ((round: RoundItemUi) -> Unit)? = null) {
        bind(round, showDifferential)

        // HCP_SCORE input mode takes priority over state. With no onHcpScore, or in the
        // DOWNLOADING or DELETING states, a tap does nothing.
        binding.roundLayout.setOnClickListener {
            when {
                round.inputMode == InputMode.HCP_SCORE -> {
                    onHcpScore?.invoke(round)
                }
                else -> when (round.state) {
                    RoundState.NOT_LOCAL -> {
                        downloadRound.invoke(round)
                    }
                    RoundState.SYNCED, RoundState.NOT_SYNCED -> {
                        openRound.invoke(round)
                    }
                    RoundState.DOWNLOADING, RoundState.DELETING -> {}
                }
            }
        }
    }

    fun bindWithSelection(round: RoundItemUi,
                          showDifferential: Boolean = false,
                        onRoundSelected: ((RoundItemUi) -> Unit)? = null) {
        bind(round, showDifferential)

        onRoundSelected?.let {
            this.onRoundSelected = it
            binding.checkButton.toVisible()
            binding.checkButton.isSelected = round.isHcp
        }
    }

    fun disallowRoundSelection(dimWhenDisabled: Boolean = true) {
        // Clears any handler set by the bind variants or allowRoundSelection; dimming can be
        // turned off to disable the card without fading it.
        binding.roundLayout.setOnClickListener(null);
        if (dimWhenDisabled) {
            binding.roundLayout.alpha = DISABLED_ALPHA
        }
    }

    /**
     * A single card gets all corners rounded and no separator. The first card keeps its top
     * corners and shows a separator, the last keeps its bottom corners without one, and middle
     * cards are square with a separator.
     */
    fun setCorners(isFirst: Boolean, isLast: Boolean) {
        if (isFirst && isLast) {
            binding.roundSeparatorView.toGone()
            binding.roundLayout.setCardCorners()
        } else if (isFirst) {
            binding.roundSeparatorView.toVisible()
            binding.roundLayout.setCardCorners(bottomCorners = false)
        } else if (isLast) {
            binding.roundSeparatorView.toGone()
            binding.roundLayout.setCardCorners(topCorners = false)
        } else {
            binding.roundSeparatorView.toVisible()
            binding.roundLayout.setCardCorners(topCorners = false, bottomCorners = false)
        }
    }

    fun setHighlightRound(isHighlight: Boolean, roundsToHighlight: Int) {
        val colorId = if (isHighlight) R.color.ui_blue_6 else R.color.ui_white
        binding.topRoundLabelView.isVisible = isHighlight
        // The count is passed even when the label is hidden.
        binding.topRoundLabelView.addExtra(roundsToHighlight)
        binding.roundLayout.setCardBackgroundColor(context.getColor(colorId))
    }

    fun toggleCheckbox(showOnlyWhenHcp: Boolean) {
        binding.checkButton.isVisible = showOnlyWhenHcp
    }

    fun updateRoundState(roundState: RoundState) {
        // The icon also depends on whether the last bound round is a handicap-score round.
        binding.roundStateIcon.update(roundState, round.isHcpScoreRound)
    }
}
