/*
 * Draws divider rows in the shot list. The delegate claims any ShotTrackerShotListDivider item and
 * builds a ListDivider view for it. Binding does nothing, because the divider row has no item data
 * to show.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.dramebex.hole19.common.ui.widget.ListDivider
import hole19.sharedLegacy.GenericAdapterItem

class ShotTrackerShotDividerAdapterDelegate :
    AbsListItemAdapterDelegate<ShotTrackerShotListDivider, GenericAdapterItem, ShotTrackerShotDividerAdapterDelegate.VH>() {

    override fun isForViewType(
        item: GenericAdapterItem,
        items: MutableList<GenericAdapterItem>,
        position: Int,
    ) = item is ShotTrackerShotListDivider

    override fun onCreateViewHolder(parent: ViewGroup): VH =
        VH(ListDivider(parent.context))

    override fun onBindViewHolder(
        item: ShotTrackerShotListDivider,
        holder: VH,
        payloads: MutableList<Any>,
    ) {
        // Nothing to bind
    }

    /**
     * Plain holder; everything shown comes from the ListDivider built in onCreateViewHolder.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view)
}
