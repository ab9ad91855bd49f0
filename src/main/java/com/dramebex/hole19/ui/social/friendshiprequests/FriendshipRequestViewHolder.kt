/*
 * Binds one friendship request row: it fills in the name, the relative date and the avatar, and
 * makes taps on the avatar or the row report the user's public id. It then sets up three buttons,
 * whose visibility, label and action depend on the user's added, following and pending flags.
 * Every button click marks the request as loading, swaps the buttons for the loading bar and sends
 * a FriendshipRequestActions value to the callback given to onBind.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemFriendshipRequestBinding
import hole19.core.extensions.timeAgo
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class FriendshipRequestViewHolder(val binding: ItemFriendshipRequestBinding) : RecyclerView.ViewHolder(
    binding.rootView
) {

    fun onBind(request: FriendshipRequestUi, action: (FriendshipRequestActions) -> Unit) {
        val friendshipRequest = request
        val user = request.user
        with(binding) {
            userName.text = user.name
            date.text = request.createdAt.timeAgo()

            userAvatar.run {
                setOnClickListener { action(FriendshipRequestActions.OnUserClick(user.publicId)) }
                setup(user.avatar, user.name, user.premiumTier)
            }
            // isLoading is set by the button clicks below, so a row that is rebound mid-request
            // shows its loading bar again.
            loadingBar.isVisible = request.isLoading

            container.setOnClickListener { action(FriendshipRequestActions.OnUserClick(user.publicId)) }
        }
        negativeButton(friendshipRequest, action)
        positiveButton(friendshipRequest, action)
        requestedButton(friendshipRequest, action)
    }

    fun negativeButton(
        ui: FriendshipRequestUi,
        action: (FriendshipRequestActions) -> Unit
    ) {
        // Reject is offered only while the user has not been added.
        binding.negativeButton.isVisible = !ui.user.isAlreadyAdded
        binding.negativeButton.setOnClickListener {
            ui.isLoading = true
            hideButtonsAndShowLoadingBar()
            action(FriendshipRequestActions.OnRequestRejected(ui))
        }
    }

    fun positiveButton(
        ui: FriendshipRequestUi,
        action: (FriendshipRequestActions) -> Unit
    ) {
        val user = ui.user
        // This simplifies to hidden exactly when isAlreadyAdded and (hasPendingFriendship or
        // isFollowing), which is the condition that shows requestedButton. For example, added,
        // pending and not following hides this button and shows "Requested".
        binding.positiveButton.run {
            // Hidden only when both conditions hold at once
            isVisible = (((user.hasPendingFriendship && user.isAlreadyAdded) || user.isFollowing) &&
                    (user.isAlreadyAdded && (user.isFollowing || user.hasPendingFriendship))).not()

            setOnClickListener {
                ui.isLoading = true
                // A user who is not yet added is accepted; one already added is followed back,
                // which matches the label set below.
                action(
                    if (user.isAlreadyAdded.not()) FriendshipRequestActions.OnRequestAccepted(ui)
                    else FriendshipRequestActions.OnFollow(ui)
                )
                hideButtonsAndShowLoadingBar()
            }

            setText(
                itemView.context.getString(if (user.isAlreadyAdded) R.string.general_followBack else R.string.general_accept)
            )
        }
    }

    fun requestedButton(
        ui: FriendshipRequestUi,
        action: (FriendshipRequestActions) -> Unit
    ) {
        val user = ui.user
        binding.requestedButton.run {
            isVisible = user.isAlreadyAdded && (user.hasPendingFriendship || user.isFollowing)
            setOnClickListener {
                ui.isLoading = true
                hideButtonsAndShowLoadingBar()
                // The action matches the label: "Following" unfollows, and "Requested" removes the
                // pending request.
                action(
                        if (user.isFollowing) FriendshipRequestActions.OnUnfollowUser(ui)
                        else FriendshipRequestActions.OnRemoveRequest(ui)
                )
            }
            setText(
                itemView.context.getString(
                    if (user.isFollowing) R.string.general_following else R.string.general_requested
                )
            )
        }
    }

    /**
     * Called from every button click, so the row shows only the loading bar until it is bound
     * again.
     */
    fun hideButtonsAndShowLoadingBar() {
        binding.positiveButton.toGone()
        binding.negativeButton.toGone()
        binding.requestedButton.toGone()
        binding.loadingBar.toVisible()
    }
}
