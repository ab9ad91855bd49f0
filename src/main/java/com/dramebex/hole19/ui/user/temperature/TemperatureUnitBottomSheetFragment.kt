/*
 * A bottom sheet that lists every temperature unit. newInstance stores the current unit in the
 * fragment arguments, and the adapter reads it back when it is created. The fragment passes itself
 * to the adapter as the click listener.
 */
package com.dramebex.hole19.ui.user.temperature

import android.os.Build
import android.os.Bundle
import com.dramebex.hole19.uilegacy.courses.profile.weather.TemperatureUnit
import hole19.ui.widgets.bottomsheet.SimpleBottomSheetFragment
import hole19.ui.widgets.lists.SimpleListAdapter

class TemperatureUnitBottomSheetFragment : SimpleBottomSheetFragment<TemperatureUnit>() {
    companion object {
        const val BUNDLE_SELECTED_ITEM = "bundle_selected_item"

        fun newInstance(selectedItem: TemperatureUnit): TemperatureUnitBottomSheetFragment =
            TemperatureUnitBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_SELECTED_ITEM, selectedItem)
                }
            }
    }

    val selectedItemArgument: TemperatureUnit?
        get() = arguments?.let {
            // API 33 and later use the typed lookup, and older releases use the untyped one. The
            // as? cast turns a missing or mismatched value into null, which leaves no row
            // selected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    BUNDLE_SELECTED_ITEM,
                    TemperatureUnit::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(BUNDLE_SELECTED_ITEM)
            }
        } as? TemperatureUnit

    override fun createAdapter(): SimpleListAdapter<TemperatureUnit> {
        return TemperatureUnitBottomSheetAdapter(this, selectedItemArgument)
    }

    override fun getBundledItems(): List<TemperatureUnit> {
        // Every enum constant, in declaration order.
        return TemperatureUnit.entries
    }
}
