/*
 * Renders the title rows of a mixed rounds list as an adapter delegate: isForViewType picks out
 * RoundTitleItemViewModel items, onCreateViewHolder inflates the title layout, and
 * onBindViewHolder fills in its two text views.
 */
package com.dramebex.hole19.ui.rounds.list

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.dramebex.hole19.databinding.ItemRoundTitleBinding

import hole19.sharedLegacy.GenericAdapterItem
import hole19.ui.extensions.inflater

class RoundsTitleDelegate(val context: Context): AbsListItemAdapterDelegate<RoundTitleItemViewModel, GenericAdapterItem, RoundsTitleDelegate.TitleViewHolder>() {

    override fun isForViewType(item: GenericAdapterItem, items: MutableList<GenericAdapterItem>, position: Int): Boolean {
        return item is RoundTitleItemViewModel
    }

    /**
     * Payloads are ignored, so every bind rewrites both texts in full.
     */
    override fun onBindViewHolder(item: RoundTitleItemViewModel, holder: TitleViewHolder, payloads: MutableList<Any>) {
        holder.titleDate.text = item.titleDate
        // The count is turned into a String first, because TextView.setText with an Int would
        // treat it as a string resource id.
        holder.titleCount.text = item.roundsCount.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup): TitleViewHolder = TitleViewHolder(ItemRoundTitleBinding.inflate(parent.inflater(), parent, false))

    class TitleViewHolder(binding: ItemRoundTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        val titleDate: TextView = binding.roundDateText
        val titleCount: TextView = binding.roundCountText
    }
}
