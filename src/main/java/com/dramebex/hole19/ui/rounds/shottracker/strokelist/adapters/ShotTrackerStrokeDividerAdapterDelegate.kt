/*
 * Renders divider entries in the stroke list. The delegates manager asks isForViewType about each
 * entry, and only entries of the divider type are handled here. Each gets a ListDivider view, and
 * binding sets nothing on it.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.dramebex.hole19.common.ui.widget.ListDivider

import hole19.sharedLegacy.GenericAdapterItem

class ShotTrackerStrokeDividerAdapterDelegate :
    AbsListItemAdapterDelegate<ShotTrackerStrokeListDivider, GenericAdapterItem, ShotTrackerStrokeDividerAdapterDelegate.VH>() {

    override fun isForViewType(
        item: GenericAdapterItem,
        items: MutableList<GenericAdapterItem>,
        position: Int,
    ): Boolean = item is ShotTrackerStrokeListDivider

    override fun onCreateViewHolder(parent: ViewGroup): VH {
        val context = parent.context
        // Built directly from the parent's context instead of being inflated from a layout file.
        val dividerView = ListDivider(context)
        return VH(dividerView)
    }

    override fun onBindViewHolder(item: ShotTrackerStrokeListDivider, holder: VH, payloads: MutableList<Any>) {
    }

    class VH(view: View) : RecyclerView.ViewHolder(view)
}
