/*
 * Delegation adapter whose only delegate is ClubDelegate. It starts with an empty mutable list.
 * addItems replaces the whole contents and redraws every row, so callers always pass the complete
 * list.
 */
package com.dramebex.hole19.ui.mybag

import android.annotation.SuppressLint
import android.content.Context
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import hole19.sharedLegacy.GenericAdapterItem

class ClubListAdapter(
    val context: Context,
    val listener: ClubDelegate.OnClubClickListener
) : ListDelegationAdapter<List<GenericAdapterItem>>() {

    init {
        delegatesManager.apply {
            addDelegate(ClubDelegate(listener))
        }
        // addItems casts items to MutableList, so items must stay a mutable list like this one.
        items = mutableListOf()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(listItems: List<GenericAdapterItem>) {
        (items as MutableList<GenericAdapterItem>).apply {
            clear()
            addAll(listItems)
        }
        // A full refresh with no per-item animation; the lint warning for this call is suppressed
        // above.
        notifyDataSetChanged()
    }
}
