/*
 * Shows a row of game-mode chips followed by an add button in one RecyclerView. getItemViewType
 * turns each item kind into a view type number, and onCreateViewHolder inflates the layout for
 * that number. onBindViewHolder then casts the holder back to the matching kind, so these three
 * mappings must stay in step. Taps leave through the two constructor callbacks, which the inner
 * holders reach directly, and the adapter keeps no state besides the submitted list.
 */
package com.dramebex.hole19.ui.livescoring

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.databinding.ItemLeaderboardGameModeBinding
import com.dramebex.hole19.databinding.ItemLeaderboardSideGameAddBinding
import hole19.ui.extensions.inflater

class LeaderboardGameModeAdapter(
    val onGameModeSelected: (LeaderboardSelectionItem.GameModeItem) -> Unit,
    val onAddButtonClicked: () -> Unit
) :
    ListAdapter<LeaderboardSelectionItem, RecyclerView.ViewHolder>(diffUtil) {

    /**
     * 0 means a game-mode chip and 1 means the add button. The when has no else branch, so a new
     * item kind will not compile here until it is given a number.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LeaderboardSelectionItem.GameModeItem -> 0
            is LeaderboardSelectionItem.AddButton -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType having chosen the holder type for this same
        // position, and a mismatch throws ClassCastException.
        when (val item = getItem(position)) {
            is LeaderboardSelectionItem.GameModeItem -> (holder as GameModeViewHolder).onBind(item)
            LeaderboardSelectionItem.AddButton -> (holder as AddButtonViewHolder).onBind()
        }
    }

    /**
     * Any viewType other than 0 or 1 throws IllegalStateException through error.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> GameModeViewHolder(
                binding = ItemLeaderboardGameModeBinding.inflate(parent.inflater(), parent, false),
            )
            1 -> AddButtonViewHolder(
                binding = ItemLeaderboardSideGameAddBinding.inflate(
                    parent.inflater(),
                    parent,
                    false
                )
            )
            else -> error("Unknown view type: $viewType")
        }
    }

    inner class GameModeViewHolder(val binding: ItemLeaderboardGameModeBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun onBind(item: LeaderboardSelectionItem.GameModeItem) {
            val context = binding.rootView.context

            // The selection flag goes to both the root view and the chip, so rebinding after a new
            // list is submitted updates the whole selected look.
            binding.rootView.isSelected = item.isSelected
            binding.chipText.isChecked = item.isSelected
            binding.chipText.text = context.getString(item.textResId)
            // The listener captures the item bound now and is replaced on every bind, so a
            // recycled holder reports the item it currently shows.
            binding.rootView.setOnClickListener { onGameModeSelected(item) }
        }
    }

    inner class AddButtonViewHolder(val binding: ItemLeaderboardSideGameAddBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun onBind() {
            binding.rootView.setOnClickListener { onAddButtonClicked() }
        }
    }
}

/**
 * The rows stand for the same game mode or button when their stable ids match; they are redrawn when any field differs.
 */
private val diffUtil = object : DiffUtil.ItemCallback<LeaderboardSelectionItem>() {
    override fun areItemsTheSame(oldItem: LeaderboardSelectionItem, newItem: LeaderboardSelectionItem) = oldItem.stableId == newItem.stableId

    override fun areContentsTheSame(oldItem: LeaderboardSelectionItem, newItem: LeaderboardSelectionItem) = oldItem == newItem
}
