/*
 * A compact row label pairing a team name with an optional score badge. setup colours both from
 * the team's selection state, while setTeamName and setTeamScore change text only; setup and
 * setTeamName both write the name, so the later call wins.
 */
package com.dramebex.hole19.ui.rounds.play.input.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.dramebex.hole19.databinding.ViewTeamScoreLabelBinding
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel

import hole19.core.extensions.dpToPxF
import hole19.core.extensions.layoutInflater
import hole19.ui.extensions.getColor

class TeamScoreLabelView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: ViewTeamScoreLabelBinding = ViewTeamScoreLabelBinding.inflate(context.layoutInflater, this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 22dp is converted to pixels and truncated to Int.
        minimumHeight = 22.dpToPxF.toInt()
    }

    fun setTeamName(teamName: String) {
        binding.teamLabel.setText(teamName)
    }

    fun setTeamScore(teamScore: String?) {
        val hasTeamScore = teamScore != null

        // A null score hides the badge and leaves its previous text in place.
        binding.teamScore.isVisible = hasTeamScore

        if (hasTeamScore) {
            binding.teamScore.text = teamScore
        }
    }

    fun setup(teamLabel: TeamLabel, isSelected: Boolean, teamScoreName: String?) {
        binding.teamLabel.text = teamLabel.teamName(isSelected, teamScoreName)

        // One colour serves the name text and the badge tint so that they match.
        val teamLabelTheme = getColor(teamLabel.teamColor(isSelected))

        binding.teamLabel.setTextColor(teamLabelTheme)
        binding.teamScore.backgroundTintList = ColorStateList.valueOf(teamLabelTheme)
    }
}
