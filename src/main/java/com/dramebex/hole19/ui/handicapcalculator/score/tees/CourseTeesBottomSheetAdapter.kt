/*
 * Adapter that binds each tee to a list row, labelled with its name followed by its distance and
 * unit in parentheses.
 */
package com.dramebex.hole19.ui.handicapcalculator.score.tees

import com.dramebex.hole19.ui.handicapcalculator.score.HandicapCalculatorTee

import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.ui.widgets.lists.SimpleListAdapter

internal class CourseTeesBottomSheetAdapter(
    clickListener: SimpleListAdapter.OnItemClickListener<HandicapCalculatorTee>)
    : SimpleListAdapter<HandicapCalculatorTee>(clickListener) {

    override fun bind(item: HandicapCalculatorTee, holder: VH) {
        holder.listItem.apply {
            // Positional destructuring follows the constructor order of HandicapCalculatorTee, so
            // reordering its fields changes what is bound here.
            val (name, _, _, distance, unit) = item
            // For name "White" and distance "6200", this gives "White (6200" plus the unit
            // abbreviation and ")".
            setText(name + " (" + distance + unit.yardsOrMetersAbbrev(resources) + ")")
            isFinalAction(true)
        }
    }
}
