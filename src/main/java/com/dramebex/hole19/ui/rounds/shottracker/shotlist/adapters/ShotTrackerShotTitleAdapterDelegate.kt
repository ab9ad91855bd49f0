/*
 * Draws title rows of the shot list. It handles only ShotTrackerShotListTitle items, inflates the
 * hole header layout, and writes the item's holeSequence as plain text into the holeNumber view.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.dramebex.hole19.databinding.ElemHoleHeaderBinding
import hole19.sharedLegacy.GenericAdapterItem
import hole19.ui.extensions.inflater

class ShotTrackerShotTitleAdapterDelegate :
    AbsListItemAdapterDelegate<ShotTrackerShotListTitle, GenericAdapterItem, ShotTrackerShotTitleAdapterDelegate.VH>() {

    override fun isForViewType(
        item: GenericAdapterItem,
        items: MutableList<GenericAdapterItem>,
        position: Int,
    ) = item is ShotTrackerShotListTitle

    override fun onBindViewHolder(
        item: ShotTrackerShotListTitle,
        holder: VH,
        payloads: MutableList<Any>,
    ) {
        // toString gives the bare number with no localized formatting, so a holeSequence of 7
        // shows as 7.
        holder.binding.holeNumber.text = item.holeSequence.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup): VH =
        VH(ElemHoleHeaderBinding.inflate(parent.inflater(), parent, false))

    class VH(val binding: ElemHoleHeaderBinding) : RecyclerView.ViewHolder(binding.rootView)
}
