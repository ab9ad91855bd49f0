/*
 * Shows the players chosen for a round in a RecyclerView list. Lists submitted to the ListAdapter
 * are diffed with the callback at the bottom of the file. Each row binds the name, handicaps,
 * avatar, premium badge and tee. A tap reports the player, its match play team number and its
 * 1-based list position through the constructor callback, and rows always pass null as the label.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.asPlayingHandicapString
import com.dramebex.hole19.databinding.ItemRoundSetupPlayerBinding
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.uilegacy.premium.getBadge
import hole19.core.extensions.capitalize
import hole19.sharedLegacy.domain.models.isFoursomes
import hole19.ui.extensions.inflater
import hole19.ui.extensions.updateCompoundDrawables

/**
 * Rows fill positionInTeam with their 1-based position in the whole list, not an index within the
 * team.
 */
class RoundSetupPlayersListAdapter(
    val onPlayerClick: (player: EditableRoundPlayer, teamNumber: Int, positionInTeam: Int, playerLabelPressed: TeamLabel?) -> Unit,
) : ListAdapter<EditableRoundPlayer, RoundSetupPlayersListAdapter.RoundPlayerHolder>(roundPlayersDiffUtil) {

    override fun onBindViewHolder(holder: RoundPlayerHolder, position: Int) = holder.onBind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoundPlayerHolder =
        RoundPlayerHolder(ItemRoundSetupPlayerBinding.inflate(parent.inflater(), parent, false))

    inner class RoundPlayerHolder(val binding: ItemRoundSetupPlayerBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun onBind(position: Int) {
            val player = getItem(position)

            with(binding) {
                playerName.text = player.name
                playingHandicap.text = player.playingHandicap.asPlayingHandicapString(binding.rootView.context)
                matchplayHandicap.isVisible = player.matchPlayHandicap != null && player.gameMode.isFoursomes.not()
                // The text is set even while the view is hidden, so a player without a match play
                // handicap is still formatted.
                matchplayHandicap.text = root.context.getString(
                    R.string.colon_separated_string,
                    root.context.getString(R.string.golf_matchplayHandicapAbbreviation),
                    player.matchPlayHandicap?.toString()
                )
                playerAvatar.setupAvatar(player.avatarUrl, player.name)
                playerAvatar.setPlayerLabel(player.playerLabel?.teamLabel, player.matchPlayHandicap != null)

                val badge = player.premiumTier.getBadge()
                premiumBadge.isVisible = badge != null
                // With no badge the view is only hidden, and its previous image is not cleared.
                badge?.let { premiumBadge.setImageResource(it.drawableResId) }

                // A tee name that capitalize turns into null is shown as a dash.
                teeName.text = player.tee.name.capitalize() ?: "-"
                teeName.updateCompoundDrawables(player.tee.drawable())

                // The team number is computed once per bind and captured by the click listener,
                // unlike the position, which is read when the tap happens.
                val teamNumber = player.getMatchPlayTeamNumber()

                // Replaced on every bind. The adapter index is read at click time, and + 1 turns it
                // into a 1-based position, so index 0 reports 1.
                rootView.setOnClickListener {
                    val currentPosition = bindingAdapterPosition
                    // NO_POSITION means the row is being removed or the data changed before the
                    // next layout, so such taps are dropped.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onPlayerClick(player, teamNumber, currentPosition + 1, null)
                    }
                }
            }

        }
    }
}

/**
 * Rows are the same player when their ids match as [EditableRoundPlayer.isSamePlayer] says; the
 * row is redrawn when any field differs.
 */
private val roundPlayersDiffUtil = object : DiffUtil.ItemCallback<EditableRoundPlayer>() {
    override fun areItemsTheSame(oldItem: EditableRoundPlayer, newItem: EditableRoundPlayer): Boolean =
        oldItem.isSamePlayer(newItem)

    override fun areContentsTheSame(oldItem: EditableRoundPlayer, newItem: EditableRoundPlayer): Boolean =
        oldItem == newItem
}
