/*
 * A horizontal row for one player on the score input screen, with avatar, name, round score with
 * its label, and a pick-up control. Setters forward straight to the bound child views, and the
 * only state read back is the pick-up flag, taken from pickUpView on each call.
 */
package com.dramebex.hole19.ui.rounds.play.input.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.core.view.isVisible

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewScoreInputPlayerLayoutBinding
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel

class ScoreInputPlayerLayout(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflates the layout's children straight into this row as their parent.
     */
    private val binding = ViewScoreInputPlayerLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setUserInfo(name: String, avatarUrl: String?) {
        binding.userAvatar.setupAvatar(avatarUrl, name)
        binding.userName.setText(name)
    }

    fun setAsMatchplayGame(isMatchPlay: Boolean, teamLabel: TeamLabel?) {
        binding.userAvatar.setTeamLabel(teamLabel, isMatchPlay)
    }

    fun setScoreVisibility(shouldShow: Boolean) {
        binding.scoreContainer.isVisible = shouldShow
    }

    fun setPickUpSwitchVisibility(isVisible: Boolean) {
        binding.pickUpView.isVisible = isVisible
    }

    fun setPickUpListener(pickUpChecked: (Boolean) -> Unit) {
        binding.pickUpView.setListener(pickUpChecked)
    }

    fun setUserScore(score: String, isStablefordScoring: Boolean) {
        // Stableford rounds label the score as points and all others as to-par; the score string
        // is shown as passed, with no formatting here.
        @StringRes val labelRes = if (isStablefordScoring) R.string.round_points else R.string.round_toPar
        binding.userScoreLabel.setText(context.getString(labelRes))
        binding.userRoundScore.text = score
    }

    fun isPickedUp() = binding.pickUpView.isPickedUp

    /**
     * Animation stays off unless the caller asks for it.
     */
    fun updatePickUpView(isPickedUp: Boolean, animate: Boolean = false) {
        binding.pickUpView.update(isPickedUp, animate)
    }
}
