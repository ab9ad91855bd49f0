/*
 * Shows a team's title in the round setup screen, with its colour, alignment and an optional
 * foursomes handicap line. The view inflates its layout into itself and then applies the team
 * label and side read from its styled attributes. Callers can reconfigure it later through setup
 * and the individual setters, and the current title text stays readable through teamName.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewRoundSetupTeamHeaderBinding
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel

import hole19.ui.extensions.getString
import hole19.ui.extensions.inflater
import hole19.ui.extensions.textColor
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withTypedArray

class RoundSetupTeamHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated with this view as parent during construction, so its children exist
     * before init calls setup.
     */
    private val binding = ViewRoundSetupTeamHeaderBinding.inflate(inflater(), this)

    /**
     * Reads the displayed text rather than a stored value, so it returns whatever setTeamName or
     * setup last showed, default names included.
     */
    val teamName get() = binding.teamTitle.text.toString()

    init {
        // The team comes from an enum ordinal attribute and defaults to TEAM_A. The
        // rsthv_is_matchplay attribute feeds isOpponent, not isMatchPlay, so the title always
        // starts START-aligned.
        withTypedArray(attrs, R.styleable.RoundSetupTeamHeaderView) {
            setup(
                teamLabel = TeamLabel.fromAttrValue(
                    it.getInt(
                        R.styleable.RoundSetupTeamHeaderView_rsthv_team,
                        TeamLabel.TEAM_A.ordinal
                    )
                ),
                isOpponent = it.getBoolean(R.styleable.RoundSetupTeamHeaderView_rsthv_is_matchplay, false)
            )
        }
    }

    /**
     * The container is made visible on every call, even with null. A null handicap renders "-" in
     * place of a value.
     */
    fun setFoursomesHandicap(foursomesHandicap: Int?) {
        binding.teamFoursomesHcpContainer.toVisible()
        val handicap = foursomesHandicap?.let { GolfUtils.toUserReadablePlayingHandicap(it) }
        binding.teamFoursomesHcpText.text =
            getString(R.string.roundSetup_teamHCP, handicap ?: "-")
    }

    fun setOnTeamNameClick(listener: View.OnClickListener) {
        binding.teamTitle.setOnClickListener(listener)
    }

    private fun setTeamColor(teamLabel: TeamLabel, isOpponent: Boolean) {
        binding.teamTitle.textColor(teamLabel.teamColor(isOpponent))
    }

    fun setTeamName(name: String) {
        binding.teamTitle.text = name
    }

    fun setup(
        teamLabel: TeamLabel,
        isOpponent: Boolean,
        teamName: String? = null,
        isMatchPlay: Boolean = false
    ) {
        // TeamLabel.teamName chooses the text from the label, the side and the optional custom
        // name.
        setTeamName(teamLabel.teamName(isOpponent, teamName))
        setTeamColor(teamLabel, isOpponent)
        // Match play centers the title horizontally; every other mode keeps it aligned to the
        // start.
        if (isMatchPlay) {
            binding.teamTitleContainer.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            binding.teamTitleContainer.gravity = Gravity.START
        }
    }
}
