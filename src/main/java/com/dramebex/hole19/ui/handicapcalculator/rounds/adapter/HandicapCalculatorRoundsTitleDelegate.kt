/*
 * Renders the date title rows of a delegate-based RecyclerView list. isForViewType claims only
 * RoundTitleItemViewModel items. onCreateViewHolder inflates item_handicap_round_title, and
 * onBindViewHolder writes each item's titleDate into that view.
 */
package com.dramebex.hole19.ui.handicapcalculator.rounds.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.list.RoundTitleItemViewModel
import hole19.sharedLegacy.GenericAdapterItem

class HandicapCalculatorRoundsTitleDelegate : AbsListItemAdapterDelegate<RoundTitleItemViewModel, GenericAdapterItem, HandicapCalculatorRoundsTitleDelegate.VH>() {

    override fun isForViewType(item: GenericAdapterItem, items: List<GenericAdapterItem>, position: Int): Boolean {
        return (item is RoundTitleItemViewModel)
    }

    override fun onBindViewHolder(item: RoundTitleItemViewModel, holder: VH, payloads: MutableList<Any>) {
        holder.titleText.setText(item.titleDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup): VH {
        return VH(LayoutInflater.from(parent.context).inflate(R.layout.item_handicap_round_title, parent, false))
    }

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout's root view must itself be a TextView, or this cast throws when the
         * holder is created.
         */
        val titleText = itemView as TextView
    }
}
