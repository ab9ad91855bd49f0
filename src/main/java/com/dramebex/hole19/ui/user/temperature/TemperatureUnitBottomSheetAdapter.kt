/*
 * Shows each temperature unit as a final-action list row with its localized label, and marks as
 * selected the row equal to the unit passed in; if that unit is null, no row is marked.
 */
package com.dramebex.hole19.ui.user.temperature

import com.dramebex.hole19.uilegacy.courses.profile.weather.TemperatureUnit
import hole19.ui.widgets.lists.SimpleListAdapter

class TemperatureUnitBottomSheetAdapter(
    clickListener: SimpleListAdapter.OnItemClickListener<TemperatureUnit>,
    private val selectedItem: TemperatureUnit?
) : SimpleListAdapter<TemperatureUnit>(clickListener) {
    override fun bind(item: TemperatureUnit, holder: VH) {
        holder.listItem.apply {
            setText(resources.getString(item.resId))
            isFinalAction(true)
            isSelected = item == selectedItem
        }
    }
}
