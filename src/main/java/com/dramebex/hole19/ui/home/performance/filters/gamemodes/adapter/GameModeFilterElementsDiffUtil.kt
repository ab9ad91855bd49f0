/*
 * Tells the RecyclerView list differ when two game-mode filter rows are the same row and when that
 * row must be rebound.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dramebex.hole19.ui.home.performance.filters.gamemodes.model.GameModesFilterElement

class GameModeFilterElementsDiffUtil : DiffUtil.ItemCallback<GameModesFilterElement>() {
    override fun areItemsTheSame(
        oldItem: GameModesFilterElement,
        newItem: GameModesFilterElement
    ): Boolean {
        // Both fields form the identity, so a new round count for a mode makes a different item
        // rather than a changed one.
        return oldItem.gameMode == newItem.gameMode && oldItem.numberOfRounds == newItem.numberOfRounds
    }

    override fun areContentsTheSame(
        oldItem: GameModesFilterElement,
        newItem: GameModesFilterElement
    ): Boolean {
        // Data class equality compares the same two fields, so this is true whenever it is
        // reached.
        return oldItem == newItem
    }
}
