/*
 * Horizontal list adapter that shows each friend playing now as an avatar, a first name, an
 * extra-player badge and a spinning ring. The adapter starts a holder's ring when its view
 * attaches to the window and clears it on detach, so only attached rows animate. Lists arrive
 * through submitList and are diffed by leaderboard slug.
 */
package com.dramebex.hole19.ui.social.feed.playingnow

import android.content.Context
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ItemFriendPlayingNowBinding
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarView

import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.inflater
import hole19.ui.extensions.setOnClickListener
import hole19.ui.widgets.lists.H19RecyclerViewAdapter

class FriendsPlayingNowAdapter(
    private val context: Context,
    private val onItemClick: (friend: FriendPlayingNowUi) -> Unit
) : H19RecyclerViewAdapter<FriendPlayingNowUi, FriendsPlayingNowAdapter.ViewHolder>(diffUtilCallback) {

    /**
     * Loaded on first use, then the same Animation object is reused for every ring view.
     */
    private val rotationAnimation by lazy { AnimationUtils.loadAnimation(context, R.anim.rotate_indefinitely) }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFriendPlayingNowBinding.inflate(parent.inflater(), parent, false))
    }

    /**
     * Restarts the spin each time a recycled holder reattaches, because detaching cleared it.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.startRotationAnimation()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.stopRotationAnimation()
    }

    /**
     * Inner so that holders can reach the adapter's shared animation and click callback.
     */
    inner class ViewHolder(val binding: ItemFriendPlayingNowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: FriendPlayingNowUi) {
            binding.textView.text = item.firstName
            binding.userAvatar.loadUrl(
                item.userAvatarUrl,
                drawable = H19UserAvatarView.buildNameInitialsDrawable(item.fullName, binding.root.context, 0.dpToPxF.toInt())
            )
            // The badge is hidden for a solo round, though its text is still set, for example to
            // "+0" when there is one player.
            binding.otherPlayersCount.isVisible = item.hasMultiplePlayers()
            binding.otherPlayersCount.text = item.formattedOtherPlayersCount()
            binding.ringView.setBackgroundResource(R.drawable.shape_rings_bluegreen_white_3r)

            // A new listener is set on every bind, so a recycled holder reports the item it now
            // shows.
            binding.setOnClickListener {
                onItemClick(item)
            }
        }

        fun startRotationAnimation() =
            binding.ringView.startAnimation(rotationAnimation)

        fun stopRotationAnimation() =
            binding.ringView.clearAnimation()
    }
}

/**
 * The items stand for the same round when their leaderboard slugs match; they are redrawn when any field differs.
 */
private val diffUtilCallback = object : DiffUtil.ItemCallback<FriendPlayingNowUi>() {
    override fun areItemsTheSame(oldItem: FriendPlayingNowUi, newItem: FriendPlayingNowUi) = oldItem.leaderboardSlug == newItem.leaderboardSlug

    override fun areContentsTheSame(oldItem: FriendPlayingNowUi, newItem: FriendPlayingNowUi) = oldItem == newItem
}
