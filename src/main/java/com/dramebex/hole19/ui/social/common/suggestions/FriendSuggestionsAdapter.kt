/*
 * Renders each SocialUserUi as a friend-suggestion card and turns taps on the card into
 * FriendSuggestionsEvent values sent to the constructor callback. onCreateViewHolder inflates a
 * fresh binding per holder, and onBindViewHolder passes the item at the position to
 * UserViewHolder.onBind, which fills the views and installs listeners that capture that item.
 * diffUtilCallback decides which cards are kept, moved or redrawn when a new list arrives.
 */
package com.dramebex.hole19.ui.social.common.suggestions

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.databinding.ItemFriendSuggestionBinding
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import hole19.ui.extensions.inflater
import hole19.ui.extensions.setOnClickListener
import hole19.ui.widgets.lists.H19RecyclerViewAdapter

internal class FriendSuggestionsAdapter(
    private val onFriendSuggestionEvent: (FriendSuggestionsEvent) -> Unit,
    private val followSource: FollowSource
) : H19RecyclerViewAdapter<SocialUserUi, FriendSuggestionsAdapter.UserViewHolder>(diffUtilCallback) {

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(
            binding = ItemFriendSuggestionBinding.inflate(parent.inflater(), parent, false)
        )
    }

    /**
     * Inner so its listeners can reach the adapter's callback and followSource.
     */
    inner class UserViewHolder(
        val binding: ItemFriendSuggestionBinding
    ) : RecyclerView.ViewHolder(binding.rootView) {

        /**
         * Every listener is set again on each bind, so a recycled holder sends events for the user
         * it now shows, not for a previous one.
         */
        fun onBind(userModel: SocialUserUi) {
            binding.userName.text = userModel.name
            binding.userAvatar.setup(
                userModel.avatar,
                userModel.name,
                userModel.premiumTier
            )

            binding.reason.setText(userModel.friendSuggestionReason)

            // Only the publicId leaves the card; the receiver must find the user from it.
            binding.removeSuggestion.setOnClickListener {
                onFriendSuggestionEvent(FriendSuggestionsEvent.RemoveSuggestion(userModel.publicId))
            }
            // The follow button gets the whole model plus followSource, and whatever action it
            // reports is wrapped unchanged in FollowUser.
            binding.follow.setup(
                userModel,
                followSource
            ) { action: FollowButtonAction ->
                onFriendSuggestionEvent(
                    FriendSuggestionsEvent.FollowUser(action)
                )
            }
            // This listener is set on the binding itself, separate from the two buttons, and opens
            // the profile for the same publicId.
            binding.setOnClickListener {
                onFriendSuggestionEvent(
                    FriendSuggestionsEvent.NavigateToUserProfile(userModel.publicId)
                )
            }
        }
    }
}

/**
 * The cards stand for the same user when their public ids match; they are redrawn when any field differs.
 */
private val diffUtilCallback = object : DiffUtil.ItemCallback<SocialUserUi>() {
    // Example: an item whose name changed but whose publicId is unchanged is treated as the same
    // card and rebound in place, not removed and inserted.
    override fun areItemsTheSame(oldItem: SocialUserUi, newItem: SocialUserUi) = oldItem.publicId == newItem.publicId

    // Uses ==, so the equals of SocialUserUi decides whether a redraw happens.
    override fun areContentsTheSame(oldItem: SocialUserUi, newItem: SocialUserUi) = oldItem == newItem
}
