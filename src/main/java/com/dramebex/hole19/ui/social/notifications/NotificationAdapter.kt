/*
 * Shows NotificationUi items as rows in a list and turns taps on them into navigation callbacks.
 * onBindViewHolder passes each item to VH.onBind. onBind fills in the title, the relative time,
 * the avatar and the unseen marker, and wires two tap targets. Tapping the avatar always opens the
 * actor's profile. Tapping the row goes through handleNotificationClick, which dispatches on the
 * notification's action and casts its data to the type that action carries. For diffing, items
 * with equal ids count as the same row.
 */
package com.dramebex.hole19.ui.social.notifications

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.databinding.ItemNotificationBinding
import com.dramebex.hole19.system.pushnotifications.models.ActivityNotificationData
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction
import com.dramebex.hole19.system.pushnotifications.models.UserProfileNotificationData

import hole19.ui.extensions.inflater
import hole19.ui.widgets.lists.H19RoundedBackgroundListAdapter
import hole19.ui.widgets.lists.RoundedBackgroundItemDiffUtil

class NotificationAdapter(
    private val context: Context,
    private val onPostClick: (String) -> Unit,
    private val onProfileClick: (String) -> Unit,
    private val onFriendshipRequestsClick: () -> Unit,
    private val onChallengeClick: () -> Unit
) : H19RoundedBackgroundListAdapter<NotificationUi, NotificationAdapter.VH>(getDiffUtil()) {

    inner class VH(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null action, or an action not listed here, does nothing. OPEN_DEEPLINK is handled only
         * for challenge invites.
         */
        fun handleNotificationClick(notification: NotificationUi) {

            when (notification.action?.action) {
                NotificationAction.Action.OPEN_POST -> {
                    // OPEN_POST actions are expected to carry ActivityNotificationData. If the
                    // activity id is null, no callback is made.
                    val data = notification.action!!.data as ActivityNotificationData
                    data.activityPublicId?.also {
                        onPostClick(it)
                    }
                }
                NotificationAction.Action.OPEN_PROFILE -> {
                    // OPEN_PROFILE actions are expected to carry UserProfileNotificationData. A
                    // null user id skips the callback.
                    val data = notification.action!!.data as UserProfileNotificationData
                    data.userPublicId?.also {
                        onProfileClick(it)
                    }
                }
                NotificationAction.Action.OPEN_FRIENDSHIP_REQUESTS -> {
                    onFriendshipRequestsClick()
                }
                NotificationAction.Action.OPEN_DEEPLINK -> {
                    when (notification.type) {
                        NotificationType.CHALLENGE_INVITE -> onChallengeClick()
                        else -> {
                            // Unsupported
                        }
                    }
                }
                else -> {
                    // Unsupported
                }
            }
        }

        fun onBind(item: NotificationUi) {
            val actor = item.actor
            with(binding) {
                // The listener captures the current item, and each rebind replaces it, so recycled
                // rows never act on a stale notification.
                notificationContainer.setOnClickListener {
                    handleNotificationClick(notification = item)
                }
                // Each notification type supplies a string resource whose format argument is
                // filled with the actor's name.
                notificationTitle.text = context.getString(item.type.stringResourceId, actor.name)
                // This gives a time relative to now. For example, an item created three hours ago
                // shows as "3 hours ago".
                notificationTimeText.text =
                    DateUtils.getRelativeTimeSpanString(item.createdAtInMillis)


                userAvatar.setup(
                    actor.avatar,
                    actor.name,
                    actor.premiumTier
                )

                // The avatar has its own listener, so tapping it opens the actor's profile
                // whatever the notification's action is.
                userAvatar.setOnClickListener {
                    onProfileClick(actor.publicId)
                }

                // GONE, rather than INVISIBLE, drops the marker's space from the row's layout once
                // the item is seen.
                unseenIcon.visibility = if (item.isSeen) View.GONE else View.VISIBLE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationAdapter.VH {
        // The parent is not attached here because RecyclerView adds the holder's view to the list
        // itself.
        return ItemNotificationBinding.inflate(parent.inflater(), parent, false).let(::VH)
    }

    override fun onBindViewHolder(holder: NotificationAdapter.VH, position: Int) {
        val item = getItem(position)
        holder.onBind(item = item)
        // The base adapter's binding runs after this row's own views are filled in.
        super.onBindViewHolder(holder, position)
    }

}

/**
 * When two lists are compared, items with matching ids are treated as the same row, so changes to
 * an item update that row instead of removing and reinserting it.
 */
private fun getDiffUtil() = RoundedBackgroundItemDiffUtil<NotificationUi>(
    isSameItem = { oldItem, newItem -> oldItem.id == newItem.id }
)
