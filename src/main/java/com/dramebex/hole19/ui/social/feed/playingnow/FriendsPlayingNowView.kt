/*
 * Feed carousel that shows friends who are currently playing, under a fixed title. The first
 * onBind sets up the adapter and spacing, and later calls only submit new lists. startAnimations
 * and stopAnimations let the host control the rings of the rows visible at that moment.
 */
package com.dramebex.hole19.ui.social.feed.playingnow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.FeedCarouselViewBinding

import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.textColor
import hole19.ui.extensions.updateCompoundDrawablesRes
import hole19.ui.widgets.lists.decoration.HorizontalMarginItemDecoration

class FriendsPlayingNowView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = FeedCarouselViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.title.run {
            setText(R.string.feed_playingNow)
            textColor(R.color.ui_secondary)
            updateCompoundDrawablesRes(right = R.drawable.ic_status_indicator_green)
        }
    }

    /**
     * Requires the layout manager to be a LinearLayoutManager, since the cast throws otherwise.
     * Visible positions without a laid-out holder are dropped.
     */
    private fun getVisibleFriendViewHolders(): List<FriendsPlayingNowAdapter.ViewHolder> {
        val firstVisiblePosition = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisiblePosition = (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // With an empty list both positions are RecyclerView.NO_POSITION (-1), so the range holds
        // only -1 and the lookup yields no holder.
        return (firstVisiblePosition..lastVisiblePosition).mapNotNull {
            binding.recyclerView.findViewHolderForAdapterPosition(it) as? FriendsPlayingNowAdapter.ViewHolder
        }
    }

    fun onBind(items: List<FriendPlayingNowUi>, onItemClick: (friend: FriendPlayingNowUi) -> Unit) {
        // The decoration and the adapter are added only on the first bind, so later calls keep the
        // first onItemClick and don't stack margins.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.addItemDecoration(HorizontalMarginItemDecoration(10.dpToPxF.toInt()))
            binding.recyclerView.adapter = FriendsPlayingNowAdapter(binding.recyclerView.context, onItemClick)
        }
        (binding.recyclerView.adapter as? FriendsPlayingNowAdapter)?.submitList(items)
    }

    /**
     * Reaches holders that are already attached. Holders that attach later start on their own
     * through the adapter.
     */
    fun startAnimations() {
        getVisibleFriendViewHolders().forEach {
            it.startRotationAnimation()
        }
    }

    fun stopAnimations() {
        getVisibleFriendViewHolders().forEach {
            it.stopRotationAnimation()
        }
    }
}
