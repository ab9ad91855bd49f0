/*
 * Renders each NewPlayer as a row showing name, avatar and a guest label, and reports a tapped
 * row's player through onRemovePlayer; item diffing is handed to the base adapter through
 * newPlayerItemDiffUtil.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.databinding.ItemPlayerToAddBinding
import hole19.ui.extensions.inflater
import hole19.ui.widgets.lists.H19RecyclerViewAdapter

class PlayersToAddListAdapter(private val onRemovePlayer: (NewPlayer) -> Unit) :
    H19RecyclerViewAdapter<NewPlayer, PlayersToAddListAdapter.ViewHolder>(newPlayerItemDiffUtil) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val playerItem = getItem(position)
        holder.onBind(playerItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPlayerToAddBinding.inflate(parent.inflater(), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemPlayerToAddBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        fun onBind(playerItem: NewPlayer) {
            binding.userName.text = playerItem.name

            binding.userAvatar.setup(url = playerItem.avatarUrl(), name = playerItem.name)
            // Both branches are set because recycled holders keep the previous row's visibility; a
            // non-guest bound after a guest would otherwise still show the label.
            binding.guestLabel.visibility = if (playerItem is NewPlayer.Guest) View.VISIBLE else View.GONE

            // The listener is replaced on every bind so a recycled row reports its current player,
            // not the one it showed before.
            binding.rootView.setOnClickListener {
                onRemovePlayer.invoke(playerItem)
            }
        }
    }
}
