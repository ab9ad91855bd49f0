/*
 * Binds a list of group member models to invite rows that show name, country, handicap, avatar and
 * an invite control. The adapter passes its two callbacks to every ViewHolder it creates. On each
 * bind the holder fills the row before the superclass bind runs. Tapping invite marks the item as
 * sent, shows a progress indicator and then calls onInvite. Tapping the row passes the member's
 * publicId to onUserClick.
 */
package com.dramebex.hole19.ui.community.groups.addmembers

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemMemberInviteBinding
import com.dramebex.hole19.ui.community.groups.models.GroupMemberUiModel
import com.dramebex.hole19.ui.community.groups.models.groupMemberDiffCallback
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import hole19.ui.extensions.inflater
import hole19.ui.extensions.setOnClickListener
import hole19.ui.widgets.lists.H19RoundedBackgroundListAdapter

class AddGroupMembersAdapter(
    private val onInvite: (GroupMemberUiModel) -> Unit,
    private val onUserClick: (String) -> Unit
) : H19RoundedBackgroundListAdapter<GroupMemberUiModel, AddGroupMembersAdapter.ViewHolder>(groupMemberDiffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemMemberInviteBinding.inflate(parent.inflater(), parent, false),
            onInvite,
            onUserClick
        )

    /**
     * Inner, so that onBind can call the adapter's getItem to read the model at its position.
     */
    inner class ViewHolder(
        val binding: ItemMemberInviteBinding,
        val onInvite: (GroupMemberUiModel) -> Unit,
        val onUserClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootView) {

        fun onBind(position: Int) {
            getItem(position).let { item ->
                binding.userName.text = item.name
                binding.userCountry.text = item.country
                // The text is set even when it is empty, but a null or blank country hides the
                // view entirely, so it takes no space.
                binding.userCountry.isVisible = !item.country.isNullOrBlank()
                binding.userHandicap.text = itemView.context.getString(
                    R.string.colon_separated_string,
                    itemView.context.getString(R.string.golf_handicapAbbreviation),
                    GolfUtils.toUserReadableHandicap(item.handicap)
                )

                // isInvisible keeps the handicap's layout space while hiding it for a member whose
                // handicap is null.
                binding.userHandicap.isInvisible = item.handicap == null
                binding.userAvatar.setup(item.avatar, item.name, item.premiumLevel)

                // The invite controls are updated only when hasPendingInvitation is non-null; true
                // hides the invite button, keeping its space, and shows the sent button.
                item.hasPendingInvitation?.let {
                    binding.inviteButton.isInvisible = it
                    binding.sentButton.isVisible = it
                    binding.inviteMemberProgressIndicator.isVisible = item.inviteSent
                    // While inviteSent is true the label is emptied and the progress indicator is
                    // shown in the button's place.
                    binding.inviteButton.text = if (item.inviteSent) {
                        ""
                    } else {
                        itemView.context.getString(R.string.general_invite)
                    }
                    binding.inviteButton.setOnClickListener {
                        // This changes the model object itself, so a later rebind of the same item
                        // reads inviteSent as true and shows the progress state, not the label.
                        item.inviteSent = true
                        binding.inviteButton.text = ""
                        binding.inviteMemberProgressIndicator.isVisible = true
                        onInvite(item)
                    }
                }

                // Clicking anywhere on the row sends only the member's publicId, not the whole
                // model.
                binding.setOnClickListener {
                    onUserClick(item.publicId)
                }
            }
        }
    }
}
