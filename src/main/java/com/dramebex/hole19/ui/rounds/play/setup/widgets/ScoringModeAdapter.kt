/*
 * Shows each ScoringMode as a simple list row. The row text is the string resource named by the
 * mode's nameResId, and every row is marked as a final action.
 */
package com.dramebex.hole19.ui.rounds.play.setup.widgets

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import hole19.ui.widgets.lists.H19SimpleListItemView
import hole19.ui.widgets.lists.SimpleListAdapter

class ScoringModeAdapter(
    clickListener: SimpleListAdapter.OnItemClickListener<ScoringMode>
) : SimpleListAdapter<ScoringMode>(clickListener) {

    override fun bind(item: ScoringMode, holder: VH) {
        with<H19SimpleListItemView, Unit>(holder.listItem) {
            setText(resources.getString(item.nameResId))
            isFinalAction(true)
        }
    }
}
