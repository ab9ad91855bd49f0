/*
 * Bottom sheet listing every Dexterity entry. newInstance stores the current choice in the
 * arguments, and createAdapter reads it back through getSelectedItemArgument so that row shows as
 * selected. The fragment itself is the adapter's click listener.
 */
package com.dramebex.hole19.ui.user.dexterity

import android.os.Build
import android.os.Bundle
import com.dramebex.hole19.domain.user.models.Dexterity
import hole19.ui.widgets.bottomsheet.SimpleBottomSheetFragment
import hole19.ui.widgets.lists.SimpleListAdapter

class DexterityBottomSheetFragment : SimpleBottomSheetFragment<Dexterity>() {

    companion object {
        const val BUNDLE_SELECTED_ITEM = "bundle_selected_item"
        fun newInstance(dexterity: Dexterity?) =
            DexterityBottomSheetFragment().apply {
                // A null dexterity leaves arguments unset, so no row is selected.
                dexterity?.let {
                    arguments = Bundle().also {
                        it.putSerializable(BUNDLE_SELECTED_ITEM, dexterity)
                    }
                }
            }
    }

    override fun getBundledItems(): List<Dexterity> {
        return Dexterity.entries
    }

    override fun createAdapter(): SimpleListAdapter<Dexterity> =
        DexterityBottomSheetAdapter(this, getSelectedItemArgument())

    fun getSelectedItemArgument(): Dexterity? {
        arguments?.let {
            // The typed getSerializable overload needs API 33; below that, the safe cast turns a
            // value of another type into null.
            if (Build.VERSION.SDK_INT >= 33) {
                return it.getSerializable(
                    BUNDLE_SELECTED_ITEM,
                    Dexterity::class.java
                )
            } else {
                (it.getSerializable(BUNDLE_SELECTED_ITEM) as? Dexterity)?.let {
                    return it
                }
            }
        }
        return null
    }
}
