/*
 * Joins title, shot and divider delegates into one adapter over a single mutable list. addItems
 * replaces the whole list, and toggleDelete passes the mode to the shot delegate; both then redraw
 * every row.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters

import android.content.Context
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import hole19.sharedLegacy.GenericAdapterItem

class TrackedShotsListAdapter(
    context: Context,
    listener: ShotTrackerShotItemAdapterDelegate.ItemClickListener
) : ListDelegationAdapter<MutableList<GenericAdapterItem>>() {

    val itemDelegate = ShotTrackerShotItemAdapterDelegate(context, listener)

    init {
        delegatesManager
            .addDelegate(ShotTrackerShotTitleAdapterDelegate())
            .addDelegate(itemDelegate)
            .addDelegate(ShotTrackerShotDividerAdapterDelegate())

        // Starting with an empty list keeps the non-null assertions below valid before addItems is
        // first called.
        items = ArrayList()
    }

    fun addItems(newItems: List<GenericAdapterItem>) {
        items!!.clear()
        items!!.addAll(newItems.toMutableList())
        notifyDataSetChanged()
    }

    fun toggleDelete(isDeleting: Boolean) {
        itemDelegate.toggleDelete(isDeleting)
        notifyDataSetChanged()
    }

    fun updateItem(item: GenericAdapterItem) {
        val index = items!!.indexOf(item)
        // Items are found by equality, and an item not in the list is ignored.
        if (index == -1) return
        items!![index] = item
        notifyItemChanged(index)
    }
}
