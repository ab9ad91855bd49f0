/*
 * Lists one MultiplayerPlayerSimpleInputView per MultiplayerUi, all bound to the one hole given at
 * construction, and diffs list updates with diffUtilCallback below.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.domain.courses.models.HoleId

import hole19.ui.widgets.lists.H19RecyclerViewAdapter

class MultiplayersAdapter(
    val holeId: HoleId,
) : H19RecyclerViewAdapter<MultiplayerUi, MultiplayersAdapter.VH>(diffUtilCallback) {
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)

        // Each row gets its name, avatar, id and the hole's sequence, while the last two arguments
        // are always null and false.
        holder.view.setup(item.name, item.avatar, item.id, holeId.sequence, null, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val context = parent.context
        // Every viewType gets the same view, built in code from the parent's context with no
        // layout inflation.
        return VH(MultiplayerPlayerSimpleInputView(context))
    }

    /**
     * Keeps the view typed so onBindViewHolder can call setup without a cast.
     */
    inner class VH(val view: MultiplayerPlayerSimpleInputView): RecyclerView.ViewHolder(view)
}

/**
 * Rows stand for the same player when their ids match; they are redrawn when any field differs.
 */
private val diffUtilCallback = object : DiffUtil.ItemCallback<MultiplayerUi>() {
    override fun areItemsTheSame(oldItem: MultiplayerUi, newItem: MultiplayerUi) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MultiplayerUi, newItem: MultiplayerUi) = oldItem == newItem
}
