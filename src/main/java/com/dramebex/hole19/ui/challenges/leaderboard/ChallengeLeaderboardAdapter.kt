/*
 * Shows challenge leaderboard rows, each with rank, score, name, country and avatar, and passes
 * the user's public id to openUserProfile on tap. setLeaderboardItems, addLeaderboardItems and
 * clearItems change the shared items list and then notify the adapter, which binds rows from that
 * same list.
 */
package com.dramebex.hole19.ui.challenges.leaderboard

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemChallengeLeaderboardBinding
import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboardItem

import hole19.ui.extensions.inflater
import hole19.ui.extensions.roundedBackground
import hole19.ui.extensions.setOnClickListener

class ChallengeLeaderboardAdapter(
    val openUserProfile: (publicUserId: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<ChallengeLeaderboardItem> = mutableListOf()

    class LeaderboardItemViewHolder(val binding: ItemChallengeLeaderboardBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LeaderboardItemViewHolder(ItemChallengeLeaderboardBinding.inflate(parent.inflater(), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        with(items[position]) item@{
            // The cast holds because onCreateViewHolder only ever creates
            // LeaderboardItemViewHolder, whatever the viewType.
            with((holder as LeaderboardItemViewHolder).binding) {
                // The current user's row shows the localized "you" string instead of a name, on
                // grey rather than white.
                userName.text =
                    if (user.isMyself) root.context.getString(R.string.general_you) else user.name
                root.setBackgroundColor(
                    holder.itemView.context.getColor(
                        if (user.isMyself) R.color.ui_grey_6 else R.color.ui_white
                    )
                )
                // The item label is needed because the binding's rank view shadows the item's rank
                // inside this block.
                rank.text = "${this@item.rank}"
                score.text = this@item.score
                userCountry.text = user.country
                userCountry.isVisible = !user.country.isNullOrBlank()
                userAvatar.setup(user.avatar, user.name, user.premiumTier)
                setOnClickListener { openUserProfile(user.publicId) }
                roundedBackground(position, items.size)
            }
        }

    fun setLeaderboardItems(items: List<ChallengeLeaderboardItem>) {
        // Copies into a new mutable list, so later appends never change the caller's list.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    fun addLeaderboardItems(items: List<ChallengeLeaderboardItem>) {
        if (items.isEmpty()) return
        // Read before addAll so it is the first new row's index: with 10 rows and 5 new, the range
        // starts at 10 and spans 5.
        val lastSize = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(lastSize, items.size)
        // The former last row is no longer last, so its rounding is rebound.
        if (lastSize > 0) notifyItemChanged(lastSize - 1)
    }

    /**
     * Replaces the rows with these items, then runs commitCallback once they are shown.
     */
    fun submitList(items: List<ChallengeLeaderboardItem>, commitCallback: (() -> Unit)? = null) {
        setLeaderboardItems(items)
        commitCallback?.invoke()
    }

    fun clearItems() {
        this.items.clear()
        notifyDataSetChanged()
    }
}
