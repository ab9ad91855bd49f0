package com.dramebex.hole19.ui.handicapcalculator.rounds.adapter

import android.annotation.SuppressLint
import com.dramebex.hole19.ui.rounds.list.RoundItemUi
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import hole19.sharedLegacy.GenericAdapterItem
import java.util.HashSet

/**
 * The handicap calculator's rounds list: round cards (with their selection checkbox) and the date
 * titles between them. A click on a card reaches onRoundSelected.
 */
class HandicapRoundsListAdapter(
    onRoundSelected: ((RoundItemUi) -> Unit)? = null,
) : ListDelegationAdapter<List<GenericAdapterItem>>() {

    val hcpRoundsDelegate = HandicapCalculatorRoundsDelegate(onRoundSelected)

    init {
        delegatesManager.apply {
            addDelegate(hcpRoundsDelegate)
            addDelegate(HandicapCalculatorRoundsTitleDelegate())
        }
        items = listOf()
    }

    /** The whole list is replaced, so every row is rebound rather than diffed. */
    var listItems: List<GenericAdapterItem>
        get() = items.orEmpty()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            items = value
            notifyDataSetChanged()
        }

    /** The delegate only stores the mode, so the rows are rebound to show or hide the checkboxes. */
    @SuppressLint("NotifyDataSetChanged")
    fun setIsInEditMode(isInEditMode: Boolean) {
        hcpRoundsDelegate.setIsInEditMode(isInEditMode)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setHighlightedRounds(rounds: HashSet<Long>) {
        hcpRoundsDelegate.setHighlightedRounds(rounds)
        notifyDataSetChanged()
    }
}
