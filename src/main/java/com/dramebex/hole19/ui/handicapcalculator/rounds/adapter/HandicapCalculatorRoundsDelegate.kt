package com.dramebex.hole19.ui.handicapcalculator.rounds.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.ui.adapters.BaseRoundAdapter
import com.dramebex.hole19.ui.rounds.list.RoundItemUi
import com.dramebex.hole19.ui.widgets.H19RoundCardView
import hole19.sharedLegacy.GenericAdapterItem
import java.util.Date
import java.util.HashSet

/**
 * Round cards for the handicap calculator, always bound with a checkbox. The setters only store
 * state and never notify, so a change shows up only when the affected items are rebound.
 */
class HandicapCalculatorRoundsDelegate(
    private val onRoundSelected: (RoundItemUi.() -> Unit)? = null,
) : BaseRoundAdapter() {

    private var hasReachedMaximumRounds: Boolean = false

    private var isInEditMode = false

    private var highlightedRounds = HashSet<Long>()
    private var oldestRoundDate: Date? = null

    fun setHasReachedMaximumRounds(hasReachedMaximumRounds: Boolean) {
        this.hasReachedMaximumRounds = hasReachedMaximumRounds
    }

    /**
     * Copies into the adapter's own set, so later changes to the caller's set do not affect
     * highlighting.
     */
    fun setHighlightedRounds(rounds: HashSet<Long>) {
        highlightedRounds.clear()
        highlightedRounds.addAll(rounds)
    }

    fun setIsInEditMode(isInEditMode: Boolean) {
        this.isInEditMode = isInEditMode
    }

    fun setOldestSelectedRound(oldestRoundDate: Date?) {
        this.oldestRoundDate = oldestRoundDate
    }

    /**
     * Changes checkbox state depending on whether the round is eligible for HCP
     * and whether the user's selection is valid.
     */
    fun validateRoundSelection(ui: RoundItemUi, view: H19RoundCardView, isChecked: Boolean) {
        view.toggleCheckbox(isChecked)

        // Without the checkbox shown, selection is disallowed without the not-eligible warning
        if (!isChecked) {
            view.disallowRoundSelection(false)
        }
        // This is to show that a round is not eligible for HCP
        else if (!ui.isEligibleForHandicap) {
            view.disallowRoundSelection()
        }
        // If none of the rounds have been checked or no changes from the user as yet, allow just about anything
        else if (oldestRoundDate == null) {
            view.allowRoundSelection(ui)
        }
        // If user reached the maximum number of rounds, we can only allow checking the rounds that are more recent than
        // the rounds they already have in their selection
        else {
            // Reached only for checked, eligible rounds once a selection exists; such a round must
            // carry a date or the !! throws. With the maximum reached, a round older than the
            // oldest selected one is blocked.
            if (hasReachedMaximumRounds && ui.date!!.before(oldestRoundDate)) {
                view.disallowRoundSelection()
            } else {
                view.allowRoundSelection(ui)
            }
        }
    }

    override fun onBindViewHolder(items: List<GenericAdapterItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val ui = items[position] as RoundItemUi
        val view = (holder as BaseRoundAdapter.VH).itemView as H19RoundCardView
        view.bindWithSelection(ui, true, onRoundSelected)
        // The set size goes along with membership, so a card's highlight can depend on how many
        // rounds are highlighted.
        view.setHighlightRound(highlightedRounds.contains(ui.serverId), highlightedRounds.size)
        // Edit mode decides the checkbox on every bind, so toggling it needs a rebind to take
        // effect.
        validateRoundSelection(ui, view, isChecked = isInEditMode)

        setItemCorners(items, position, view)
    }
}
