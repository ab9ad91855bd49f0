/*
 * Builds each distance unit's list row, labelled with its short distance text. The row whose unit
 * equals the one passed in is marked selected.
 */
package com.dramebex.hole19.ui.user.distanceunit

import com.dramebex.hole19.common.extensions.toShortDistanceLabel
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.ui.widgets.lists.SimpleListAdapter

class DistanceUnitBottomSheetAdapter(
        clickListener: SimpleListAdapter.OnItemClickListener<DistanceUnit>,
        val selectedItem: DistanceUnit?
): SimpleListAdapter<DistanceUnit>(clickListener) {

    override fun bind(item: DistanceUnit, holder: VH) {
        holder.listItem.apply {
            setText(item.toShortDistanceLabel(resources))
            isFinalAction(true)
            // A null selectedItem matches no unit, so then no row is marked.
            isSelected = (item == selectedItem)
        }
    }
}
