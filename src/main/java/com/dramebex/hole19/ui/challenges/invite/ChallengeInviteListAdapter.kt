/*
 * Shows suggested buddies for a challenge invite in a rounded-background list, matched across
 * updates by public id through diffCallback. Each row shows the name (or a "you" label on a grey
 * background for the current user), country, handicap and avatar, plus either an invite button or
 * a sent marker. Tapping invite marks the item itself as sending and then calls
 * inviteSentListener. Because the flag lives on the item, a rebound row keeps its spinner. Tapping
 * the row passes the user's public id to onUserProfileClick.
 */
package com.dramebex.hole19.ui.challenges.invite

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemMemberInviteBinding
import com.dramebex.hole19.domain.challenges.models.ChallengeSuggestedBuddyItem
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import hole19.ui.extensions.inflater
import hole19.ui.extensions.setOnClickListener
import hole19.ui.widgets.lists.H19RoundedBackgroundListAdapter

class ChallengeInviteListAdapter(
        val context: Context,
        private val inviteSentListener: (item: ChallengeSuggestedBuddyItem) -> Unit,
        private val onUserProfileClick: (String) -> Unit
) : H19RoundedBackgroundListAdapter<
        ChallengeSuggestedBuddyItem, ChallengeInviteListAdapter.ChallengeInviteListItemViewHolder
        >(diffCallback) {

    // Fills the row's content first, then lets the base adapter do its own binding for the same
    // position.
    override fun onBindViewHolder(holder: ChallengeInviteListItemViewHolder, position: Int) {
        holder.onBind(position)
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeInviteListItemViewHolder {
        val binding = ItemMemberInviteBinding.inflate(parent.inflater(), parent, false)
        return ChallengeInviteListItemViewHolder(binding, inviteSentListener, onUserProfileClick)
    }

    // Inner so that onBind can read the adapter's current list through getItem.
    inner class ChallengeInviteListItemViewHolder(
            val binding: ItemMemberInviteBinding,
            val inviteSentListener: (item: ChallengeSuggestedBuddyItem) -> Unit,
            val onUserProfileClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Looks up the item at bind time, so both click listeners capture this exact object and
         * change it in place.
         */
        fun onBind(position: Int) {
            val item = getItem(position)
            with(binding) {
                if (item.isMyself) {
                    userName.text = itemView.context.getString(R.string.general_you)
                    container.setBackgroundColor(itemView.context.getColor(R.color.ui_grey_6))
                } else {
                    userName.text = item.name
                    container.setBackgroundColor(itemView.context.getColor(R.color.ui_white))
                }
                userCountry.text = item.country
                // A null or blank country hides the label completely, so it takes no space.
                userCountry.isVisible = !item.country.isNullOrBlank()
                userHandicap.text = itemView.context.getString(
                        R.string.colon_separated_string,
                        itemView.context.getString(R.string.golf_handicapAbbreviation),
                        GolfUtils.toUserReadableHandicap(item.handicap)
                )
                // A missing handicap is made INVISIBLE rather than gone, so it still holds its
                // place in the row layout.
                userHandicap.visibility = if (item.handicap == null) View.INVISIBLE else View.VISIBLE
                userAvatar.setup(item.avatar, item.name, item.premiumTier)
                // Invite and sent never show together: a pending invitation hides invite but keeps
                // its space, and shows the sent button.
                inviteButton.visibility = if (!item.hasPendingInvitation) View.VISIBLE else View.INVISIBLE
                sentButton.isVisible = item.hasPendingInvitation
                inviteMemberProgressIndicator.isVisible = item.inviteSent
                // While an invite is in flight the label stays empty, for example when scrolling
                // back to a row already tapped.
                inviteButton.text = if (item.inviteSent) "" else itemView.context.getString(R.string.general_invite)
                // Show the progress indicator in place of the label while the invite is being sent
                inviteButton.setOnClickListener {
                    // Stored on the item so that later rebinds, which read inviteSent, still show
                    // the sending state.
                    item.inviteSent = true
                    inviteButton.text = ""
                    inviteMemberProgressIndicator.isVisible = true
                    inviteSentListener(item)
                }
                binding.setOnClickListener { onUserProfileClick(item.publicId) }
            }
        }
    }
}
