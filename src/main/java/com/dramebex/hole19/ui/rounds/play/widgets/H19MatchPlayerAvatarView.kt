/*
 * Shows a player avatar with an optional team-coloured border image behind it. The size comes from
 * an XML attribute or a later assignment, and each change resizes the inner image. Showing a team
 * label insets the inner image by equal margins sized from the current avatar size, which leaves
 * room for the border.
 */
package com.dramebex.hole19.ui.rounds.play.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewMatchPlayerAvatarBinding
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel

import hole19.core.extensions.dpToPxF
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withTypedArray
import hole19.ui.widgets.AvatarSize

class H19MatchPlayerAvatarView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewMatchPlayerAvatarBinding
        .inflate(LayoutInflater.from(context), this)

    var avatarSize: AvatarSize = AvatarSize.Default
        set(value) {
            field = value
            binding.playerImageView.setSize(value)
            requestLayout()
        }

    /**
     * Sets the inset between the image and the border for each size, with thicker borders for
     * larger sizes, truncated to whole pixels.
     */
    fun getTeamBorderSize(size : AvatarSize) = when(size){
        AvatarSize.TINY -> 2.dpToPxF
        AvatarSize.SMALL -> 2.dpToPxF
        AvatarSize.MEDIUM -> 3.dpToPxF
        AvatarSize.BIG -> 4.dpToPxF
        AvatarSize.HUGE -> 4.dpToPxF
    }.toInt()

    init {
        withTypedArray(attrs, R.styleable.H19MatchPlayerAvatarView) {
            val altSize = AvatarSize.Default
            val attrIndex = it.getInt(R.styleable.H19MatchPlayerAvatarView_avatarSize, -1)
            // The attribute is read as an index into AvatarSize's declaration order, and the
            // default of -1 falls back to Default. Because the value goes through the setter, the
            // image is resized too.
            avatarSize = if (attrIndex >= 0) AvatarSize.values()[attrIndex] else altSize
        }
    }

    fun setPlayerLabel(label: MatchplayTeamLabel?, visible: Boolean) {
        binding.teamBorder.isVisible = visible
        // Hiding the border returns before the margins are touched, so margins from an earlier
        // visible call stay in place.
        if(!visible || label == null) return

        val teamBorderId = if (label.isTeamA()) R.drawable.avatar_border_teamblue else R.drawable.avatar_border_teamred
        binding.teamBorder.setImageResource(teamBorderId)
        val targetView: View = binding.playerImageView
        val params = (targetView.layoutParams as ViewGroup.MarginLayoutParams)
        // Uses avatarSize as it is at call time, so changing the size later leaves these margins
        // stale until this method runs again.
        val teamBorderSize = getTeamBorderSize(avatarSize)
        params.setMargins(teamBorderSize, teamBorderSize, teamBorderSize, teamBorderSize)
        targetView.layoutParams = params
    }

    fun setTeamLabel(label: TeamLabel?, visible: Boolean) {
        // Any label other than TEAM_A, including null, maps to TEAM_B, so a null label still draws
        // a border when visible instead of hiding it.
        setPlayerLabel(if(label == TeamLabel.TEAM_A) MatchplayTeamLabel.TEAM_A else MatchplayTeamLabel.TEAM_B, visible)
    }

    fun setupAvatar(url: String?, playerName: String) {
        binding.playerImageView.setup(url, playerName)
        binding.playerImageView.toVisible()
    }

}
