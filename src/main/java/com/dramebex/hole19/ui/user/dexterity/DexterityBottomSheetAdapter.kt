/*
 * Binds each Dexterity to a row that shows its string resource and is marked as a final action.
 * The row is selected when the item equals selectedItem, so a null selectedItem selects no row.
 */
package com.dramebex.hole19.ui.user.dexterity

import com.dramebex.hole19.domain.user.models.Dexterity
import hole19.ui.widgets.lists.SimpleListAdapter

class DexterityBottomSheetAdapter(
    clickListener: SimpleListAdapter.OnItemClickListener<Dexterity>,
    val selectedItem: Dexterity?
) : SimpleListAdapter<Dexterity>(clickListener) {

    override fun bind(item: Dexterity, holder: VH) {
        holder.listItem.apply {
            setText(resources.getString(item.resId))
            isFinalAction(true)
            isSelected = item == selectedItem
        }
    }
}
