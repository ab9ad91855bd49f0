/*
 * Abstract adapter delegate that claims every RoundItemUi entry in a mixed list and puts each one
 * into an H19RoundCardView. Subclasses bind the data. They call setItemCorners so that runs of
 * round cards between RoundTitleItemViewModel headers look like one rounded group.
 */
package com.dramebex.hole19.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.dramebex.hole19.ui.rounds.list.RoundItemUi
import com.dramebex.hole19.ui.rounds.list.RoundTitleItemViewModel
import com.dramebex.hole19.ui.widgets.H19RoundCardView
import hole19.sharedLegacy.GenericAdapterItem

abstract class BaseRoundAdapter : AdapterDelegate<List<GenericAdapterItem>>() {

    class VH(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Rounds the top corners of the first card in a group and the bottom corners of the last one.
     */
    fun setItemCorners(
        items: List<GenericAdapterItem>,
        position: Int,
        roundCardView: H19RoundCardView
    ) {
        /**
         * A card gets top corners when it is the first list item, or when the item before it is a
         * title.
         */
        val isTopRound = (position == 0 && items[position] is RoundItemUi)
                || items[position - 1] is RoundTitleItemViewModel
        /**
         * The size check comes first, so the last item never reads past the end. Example: for
         * [Title, Round, Round, Title, Round], position 2 gets bottom corners (next is a Title)
         * and position 4 gets them (it is last).
         */
        val isBottomRound = position + 1 >= items.size
                || items[position + 1] is RoundTitleItemViewModel
        roundCardView.setCorners(isTopRound, isBottomRound)
    }

    override fun isForViewType(items: List<GenericAdapterItem>, position: Int): Boolean {
        return items[position] is RoundItemUi
    }

    /**
     * The card view is created in code with no layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup): VH {
        return VH(H19RoundCardView(parent.context))
    }
}
