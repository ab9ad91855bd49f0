/*
 * Draws one player's score for one hole as a square cell with the stroke count, Stableford points,
 * a background and extra-stroke marks. init sets the size from a dimension resource, and bind
 * fills every part from a HoleScoreUi. When showStableford is false, the texts are drawn in a grey
 * color resource and the extra-stroke marks use the GREY tint. In that case a background is kept
 * only for scratched scores.
 */
package com.dramebex.hole19.ui.livescoring

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemLeaderboardHoleScorePlayerBinding
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.ExtraStrokesView
import hole19.ui.extensions.textColor

class LeaderboardHoleScorePlayerView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = ItemLeaderboardHoleScorePlayerBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val disabledColor = R.color.ui_grey_5

    init {
        val size = resources.getDimensionPixelSize(R.dimen.leaderboard_grid_score_cell_size)
        // Width and height both use the same dimension, so the cell is square; a parent that
        // assigns its own layout params replaces these.
        layoutParams = ViewGroup.MarginLayoutParams(size, size)
        setBackgroundResource(R.drawable.rounded_background_par_8r)
    }

    fun bind(score: LeaderboardEntryUi.HoleScoreUi, showStableford: Boolean = true) {
        binding.numberOfStrokesText.setText(score.numberOfStrokes())
        val textColorRes = score.strokesTextColorRes()
        binding.numberOfStrokesText.textColor(if (showStableford) textColorRes else disabledColor)

        binding.stablefordScoreText.setText(score.stablefordScore())
        val stablefordTextColorRes = score.scoreTextColorRes()
        binding.stablefordScoreText.textColor(if (showStableford) stablefordTextColorRes else disabledColor)

        // When showStableford is false, only a scratched score still gets a background. The flag
        // is passed on so the drawable can be chosen for either mode, and a null resource leaves
        // no background.
        binding.rootView.background = if (showStableford || score.scratched) {
            score.scoreBackgroundDrawableRes(showStableford)?.let(context::getDrawable)
        } else {
            null
        }

        // The branch order matters: when Stableford is hidden, grey wins even for a score with
        // light text.
        val extraStrokesColor = when {
            !showStableford -> ExtraStrokesView.TintColor.GREY
            score.isLightTextColor -> ExtraStrokesView.TintColor.WHITE
            else -> ExtraStrokesView.TintColor.NONE
        }
        binding.extraStrokesLayout.setExtraStrokes(score.extraShots, extraStrokesColor)
    }
}
