/*
 * Turns featured challenges into full-size banner pages for a RecyclerView. setItems replaces the
 * whole list and redraws every page. update swaps in one item matched by challengeId and redraws
 * only that page. Each bound page sends banner taps, join taps and registered-user taps to the
 * constructor callbacks.
 */
package com.dramebex.hole19.ui.home.challenges.active

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.ui.challenges.ChallengeBannerLayout

class FeaturedChallengesPagerAdapter(
    val navigateToChallenge: (challengeId: String, challengeTitle: String) -> Unit,
    val navigateToLeaderboard: (challengeId: String, imageUrl: String?) -> Unit,
    val onJoinChallenge: (position: Int, challengeId: String) -> Unit,
) : RecyclerView.Adapter<FeaturedChallengesPagerAdapter.VH>() {
    /**
     * setItems copies elements into this list, so later changes to the caller's list do not reach
     * the adapter.
     */
    internal val items = mutableListOf<FeaturedChallengeUi>()

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<FeaturedChallengeUi>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun update(item: FeaturedChallengeUi) {
        val index = items.indexOfFirst { it.challengeId == item.challengeId }.let {
            // An unknown challengeId returns early, so the list is untouched and nothing is
            // notified.
            if (it == -1) return
            it
        }
        items[index] = item
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val context = parent.context
        return VH(ChallengeBannerLayout(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        })
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.view.apply {
            val banner = item.banner
            // The join callback reports the position captured at bind time, so a tap on the third
            // page passes 2.
            bind(banner, item.isJoining) { challengeId ->
                onJoinChallenge(position, challengeId)
            }
            setOnClickListener {
                navigateToChallenge(banner.challengeId, banner.title)
            }
            // A tap on the users area opens the leaderboard with the banner's image URL, which may
            // be null.
            bindRegisteredUsers(item.registeredUsers) {
                navigateToLeaderboard(banner.challengeId, banner.bannerUrl)
            }
        }
    }

    /**
     * Keeps the banner view so onBindViewHolder can rebind it without a lookup.
     */
    inner class VH(val view: ChallengeBannerLayout) : RecyclerView.ViewHolder(view)
}
