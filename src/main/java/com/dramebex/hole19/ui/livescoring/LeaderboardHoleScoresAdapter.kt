/*
 * Lists a player's holes one cell each, showing the hole number, par and stroke index above a
 * LeaderboardHoleScorePlayerView. The adapter hands only the position to the holder, which reads
 * the item from the current list itself.
 */
package com.dramebex.hole19.ui.livescoring

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.databinding.ItemLeaderboardHoleScoreBinding
import hole19.ui.extensions.inflater

class LeaderboardHoleScoresAdapter :
    ListAdapter<LeaderboardEntryUi.HoleScoreUi, LeaderboardHoleScoresAdapter.ViewHolder>(diffUtil) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder reads the item with getItem, so this position must be the one RecyclerView
        // supplied for this bind.
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLeaderboardHoleScoreBinding.inflate(
                parent.inflater(),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(val binding: ItemLeaderboardHoleScoreBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        @SuppressLint("SetTextI18n")
        fun onBind(position: Int) {
            val score = getItem(position)

            // Each number is shown as its plain decimal text, so par 4 is shown as "4".
            binding.holeInfoContainer.holeNumberText.text = "${score.holeNumber}"
            binding.holeInfoContainer.holeParText.text = "${score.par}"
            binding.holeInfoContainer.holeStrokeIndexText.text = "${score.strokeIndex}"
            // No showStableford argument is passed, so the default of true applies and the cell
            // keeps its colored texts and background.
            binding.holeScorePlayerView.bind(score)
        }
    }
}

/**
 * The cells stand for the same hole when their hole numbers match; they are redrawn when any field differs.
 */
private val diffUtil = object : DiffUtil.ItemCallback<LeaderboardEntryUi.HoleScoreUi>() {
    override fun areItemsTheSame(oldItem: LeaderboardEntryUi.HoleScoreUi, newItem: LeaderboardEntryUi.HoleScoreUi) = oldItem.holeNumber == newItem.holeNumber

    override fun areContentsTheSame(oldItem: LeaderboardEntryUi.HoleScoreUi, newItem: LeaderboardEntryUi.HoleScoreUi) = oldItem == newItem
}
