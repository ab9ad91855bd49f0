/*
 * Binds round rows in a RecyclerView list by casting each item to a round UI model and passing it
 * to the row's round card view, together with the download, edit and open callbacks given at
 * construction. setItemCorners then gets the whole list and the index to style that card.
 */
package com.dramebex.hole19.ui.rounds.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.ui.adapters.BaseRoundAdapter
import com.dramebex.hole19.ui.widgets.H19RoundCardView
import hole19.sharedLegacy.GenericAdapterItem

class RoundAdapterDelegate(
    private val downloadRound: (RoundItemUi) -> Unit,
    private val editManualRound: (RoundItemUi) -> Unit,
    private val openRound: (RoundItemUi) -> Unit
) : BaseRoundAdapter() {

    override fun onBindViewHolder(
        itemsList: List<GenericAdapterItem>,
        i: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // This delegate expects only RoundItemUi items, and the item view must be an
        // H19RoundCardView; any other type throws ClassCastException.
        val roundUiModel = itemsList[i] as RoundItemUi

        val roundCardView = (viewHolder.itemView as H19RoundCardView).apply {
            bindWithActions(
                roundUiModel,
                downloadRound = downloadRound,
                openRound = openRound,
                onHcpScore = editManualRound
            )
        }

        setItemCorners(itemsList, i, roundCardView)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
