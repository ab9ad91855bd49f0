/*
 * Feeds game-mode filter rows to a RecyclerView. Each submitted list is diffed with the element
 * callback, and every row holder gets the click callback that reports the chosen mode.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dramebex.hole19.ui.home.performance.filters.gamemodes.model.GameModesFilterElement
import com.dramebex.hole19.ui.home.performance.filters.gamemodes.viewholder.GameModesFilterVH
import hole19.sharedLegacy.domain.models.RoundGameMode

class GameModesFilterAdapter(
    private val onFilterClick: (game: RoundGameMode) -> Unit
) : ListAdapter<GameModesFilterElement, GameModesFilterVH>(GameModeFilterElementsDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameModesFilterVH {
        return GameModesFilterVH(parent, onFilterClick)
    }

    override fun onBindViewHolder(holder: GameModesFilterVH, position: Int) {
        val data = getItem(position)
        // Only the final position counts as last. For example, with three items itemCount - 1 is
        // 2, so only position 2 hides its divider.
        val isLastElement = (position == (itemCount - 1))
        holder.bind(data, isLastElement)
    }
}
