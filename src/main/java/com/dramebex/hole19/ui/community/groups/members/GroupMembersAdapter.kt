/*
 * Shows group members as list rows with name, optional country, handicap and avatar, and passes a
 * tapped member's public id to the constructor callback. onCreateViewHolder inflates a row and
 * hands it the callback, and onBindViewHolder fills the row before running the base adapter's
 * bind.
 */
package com.dramebex.hole19.ui.community.groups.members

import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemMemberBinding
import com.dramebex.hole19.ui.community.groups.models.GroupMemberUiModel
import com.dramebex.hole19.ui.community.groups.models.groupMemberDiffCallback
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils

import hole19.ui.extensions.inflater
import hole19.ui.extensions.setOnClickListener
import hole19.ui.widgets.lists.H19RoundedBackgroundListAdapter

class GroupMembersAdapter(
    private val onUserClick: (userPublicId: String) -> Unit
) : H19RoundedBackgroundListAdapter<GroupMemberUiModel, GroupMembersAdapter.ViewHolder>(
    groupMemberDiffCallback
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        binding = ItemMemberBinding.inflate(parent.inflater(), parent, false),
        onUserClick = onUserClick
    )

    /**
     * Inner so the holder can call the outer adapter's getItem for the bound position.
     */
    inner class ViewHolder(
        val binding: ItemMemberBinding,
        val onUserClick: (userPublicId: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootView) {

        fun onBind(position: Int) {
            val member = getItem(position)

            with(binding) {
                userName.text = member.name
                userCountry.text = member.country
                // Country is hidden with no space kept when null or blank.
                userCountry.isVisible = !member.country.isNullOrBlank()
                userHandicap.text = itemView.context.getString(
                    R.string.colon_separated_string,
                    itemView.context.getString(R.string.golf_handicapAbbreviation),
                    GolfUtils.toUserReadableHandicap(member.handicap)
                )
                // The handicap text is still built when the value is null, but the view is made
                // invisible, keeping its space in the row.
                userHandicap.isInvisible = member.handicap == null

                userAvatar.setup(
                    avatarUrl = member.avatar,
                    username = member.name,
                    premiumLevel = member.premiumLevel
                )

                // Set on every bind so the lambda captures the member shown now, not one from a
                // recycled row.
                setOnClickListener {
                    onUserClick(member.publicId)
                }
            }
        }
    }
}
