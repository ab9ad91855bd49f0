/*
 * Backs the stroke list with one mutable item list and three delegates that choose a row layout by
 * item type: title, stroke or divider. Callers replace the whole list, switch delete mode or
 * refresh one row.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters

import android.content.Context

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import hole19.sharedLegacy.GenericAdapterItem

class ShotTrackerStrokeListAdapter(
    context: Context,
    listener: ShotTrackerStrokeItemAdapterDelegate.StrokeListItemClickListener,
) : ListDelegationAdapter<MutableList<GenericAdapterItem>>() {

    /**
     * Held as a field so toggleDelete can reach its shared isDeleting flag.
     */
    val itemDelegate = ShotTrackerStrokeItemAdapterDelegate(context, listener)

    init {
        delegatesManager.addDelegate(ShotTrackerStrokeTitleAdapterDelegate())
        delegatesManager.addDelegate(itemDelegate)
        delegatesManager.addDelegate(ShotTrackerStrokeDividerAdapterDelegate())
        items = mutableListOf()
    }

    fun addItems(newItems: List<GenericAdapterItem>) {
        items!!.clear()
        items!!.addAll(newItems)
        notifyDataSetChanged()
    }

    fun toggleDelete(isDeleting: Boolean) {
        itemDelegate.toggleDelete(isDeleting)
        notifyDataSetChanged()
    }

    /**
     * indexOf matches by equals, so a data class item matches only when every property is equal.
     * With no match, the list and the screen stay unchanged.
     */
    fun updateItem(item: GenericAdapterItem) {
        val index = items!!.indexOf(item)
        if (index != -1) {
            items!![index] = item
            notifyItemChanged(index)
        }
    }
}
