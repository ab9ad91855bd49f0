/*
 * Builds each gender's list row, with text from the gender's string resource, and marks the row
 * equal to the passed-in gender as selected.
 */
package com.dramebex.hole19.ui.user.gender

import com.dramebex.hole19.domain.user.models.Gender
import hole19.ui.widgets.lists.SimpleListAdapter

class GenderBottomSheetAdapter(
        clickListener: SimpleListAdapter.OnItemClickListener<Gender>,
        val selectedItem: Gender?
): SimpleListAdapter<Gender>(clickListener) {

    override fun bind(item: Gender, holder: VH) {
        holder.listItem.apply {
            setText(resources.getString(item.resId))
            isFinalAction(true)
            isSelected = (item == selectedItem)
        }
    }
}
