/*
 * Renders title rows of the stroke list. isForViewType matches only items of the title type, and
 * each gets a view inflated from the stroke title layout. Binding writes the item's hole sequence
 * into the hole number text.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.dramebex.hole19.databinding.ElemDistanceStrokeTitleBinding

import hole19.sharedLegacy.GenericAdapterItem
import hole19.ui.extensions.inflater

class ShotTrackerStrokeTitleAdapterDelegate :
    AbsListItemAdapterDelegate<ShotTrackerStrokeListTitle, GenericAdapterItem, ShotTrackerStrokeTitleAdapterDelegate.VH>() {

    override fun isForViewType(
        item: GenericAdapterItem,
        items: MutableList<GenericAdapterItem>,
        position: Int,
    ): Boolean = item is ShotTrackerStrokeListTitle

    override fun onCreateViewHolder(parent: ViewGroup): VH {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        val itemView = ElemDistanceStrokeTitleBinding.inflate(parent.inflater(), parent, false)
        return VH(itemView)
    }

    override fun onBindViewHolder(item: ShotTrackerStrokeListTitle, holder: VH, payloads: MutableList<Any>) {
        with(holder.binding) {
            // The hole sequence is turned into text with toString before it is shown.
            distanceStrokeHoleNumber.text = item.holeSequence.toString()
        }
    }

    class VH(val binding: ElemDistanceStrokeTitleBinding) : RecyclerView.ViewHolder(binding.rootView)
}
