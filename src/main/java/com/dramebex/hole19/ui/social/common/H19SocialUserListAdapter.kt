/*
 * Lists social users in a RecyclerView, with each row showing a name, an avatar, an optional
 * suggestion reason and a follow button. Row taps and follow actions go to the two callbacks given
 * at construction. A shared showFollowButton flag, set through setSocialUserList, can hide every
 * follow button. Row identity and change detection come from diffUtilCallback, keyed on publicId.
 */
package com.dramebex.hole19.ui.social.common

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.databinding.ItemUserBinding
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import hole19.ui.extensions.inflater
import hole19.ui.extensions.selectableItemBackground
import hole19.ui.widgets.lists.H19RecyclerViewAdapter
import androidx.recyclerview.widget.RecyclerView

class H19SocialUserListAdapter(
	private val source: FollowSource,
	val openUserProfile: (SocialUserUi, position: Int) -> Unit,
	val onFollowButtonAction: (FollowButtonAction) -> Unit
) : H19RecyclerViewAdapter<SocialUserUi, H19SocialUserListAdapter.UserViewHolder>(diffUtilCallback) {

	/**
	 * Read by each view holder at bind time; being an inner class lets UserViewHolder see it.
	 */
	private var showFollowButton: Boolean = true

	fun setSocialUserList(items: List<SocialUserUi>, showFollowButton: Boolean = true) {
		this.showFollowButton = showFollowButton
		// Reset the list so every row is rebound with the new follow button state
		submitList(null)
		submitList(items)
	}

	override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
		// Hands each holder the adapter's own source and callbacks, so every row binds with the
		// same values.
		holder.onBind(getItem(position), position, itemCount, source, openUserProfile, onFollowButtonAction)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
		val binding = ItemUserBinding.inflate(parent.inflater(), parent, false)
		return UserViewHolder(binding)
	}

	inner class UserViewHolder(val binding: ItemUserBinding) : RecyclerView.ViewHolder(binding.rootView) {

		fun onBind(
			userModel: SocialUserUi,
			position: Int,
			count: Int,
			followSource: FollowSource,
			openUserProfile: (SocialUserUi, position: Int) -> Unit,
			onFollowButtonActions: (FollowButtonAction) -> Unit
		) {

			// The listener captures position at bind time, so it reports the index this row had
			// when it was last bound.
			binding.root.setOnClickListener { openUserProfile.invoke(userModel, position) }

			binding.userName.text = userModel.name

			binding.followButton.apply {
				setup(userModel, followSource, onFollowButtonActions)
				// The current user never gets a follow button, and no row shows one while
				// showFollowButton is false.
				visibility = if (userModel.isCurrentUser || !showFollowButton) GONE else VISIBLE
			}

			binding.reason.apply {
				// A null reason hides the label; the text is assigned either way.
				visibility = if (userModel.friendSuggestionReason == null) GONE else VISIBLE
				text = userModel.friendSuggestionReason
			}

			binding.userAvatar.setup(userModel.avatar, userModel.name, userModel.premiumTier)

			binding.selectableItemBackground(position, count)
		}
	}
}

/**
 * The rows stand for the same user when their public ids match; they are redrawn when any field differs.
 */
private val diffUtilCallback = object : DiffUtil.ItemCallback<SocialUserUi>() {
    override fun areItemsTheSame(oldItem: SocialUserUi, newItem: SocialUserUi) = oldItem.publicId == newItem.publicId

    override fun areContentsTheSame(oldItem: SocialUserUi, newItem: SocialUserUi) = oldItem == newItem
}
