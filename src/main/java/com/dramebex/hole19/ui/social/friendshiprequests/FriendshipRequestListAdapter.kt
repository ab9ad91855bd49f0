package com.dramebex.hole19.ui.social.friendshiprequests

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dramebex.hole19.databinding.ItemFriendshipRequestBinding
import hole19.ui.extensions.inflater

/**
 * The pending follow requests; every tap in a row reaches onAction as a FriendshipRequestActions.
 */
class FriendshipRequestListAdapter(
    private val onAction: (FriendshipRequestActions) -> Unit,
) : ListAdapter<FriendshipRequestUi, FriendshipRequestViewHolder>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FriendshipRequestViewHolder(ItemFriendshipRequestBinding.inflate(parent.inflater(), parent, false))

    override fun onBindViewHolder(holder: FriendshipRequestViewHolder, position: Int) =
        holder.onBind(getItem(position), onAction)
}

/**
 * Rows stand for the same request when they come from the same user; they are redrawn when any
 * field differs, such as the loading flag.
 */
private val diffUtil = object : DiffUtil.ItemCallback<FriendshipRequestUi>() {
    override fun areItemsTheSame(oldItem: FriendshipRequestUi, newItem: FriendshipRequestUi) =
        oldItem.user.publicId == newItem.user.publicId

    override fun areContentsTheSame(oldItem: FriendshipRequestUi, newItem: FriendshipRequestUi) = oldItem == newItem
}
