/*
 * Shows every distance unit in a bottom sheet and highlights the one the caller chose. newInstance
 * stores that unit in the arguments bundle. selectedItemArgument reads it back, and createAdapter
 * passes it to the adapter with the fragment itself as the row click listener.
 */
package com.dramebex.hole19.ui.user.distanceunit

import android.os.Build
import androidx.core.os.bundleOf
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.ui.widgets.bottomsheet.SimpleBottomSheetFragment
import hole19.ui.widgets.lists.SimpleListAdapter

class DistanceUnitBottomSheetFragment : SimpleBottomSheetFragment<DistanceUnit>() {

    /**
     * Read again from the arguments on each access; null when there are no arguments, no entry
     * under the key, or a value that is not a DistanceUnit.
     */
    val selectedItemArgument: DistanceUnit?
        get() = arguments?.let { argument ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed lookup exists only from API 33; older releases use the untyped call
                // and rely on the safe cast.
                argument.getSerializable(BUNDLE_SELECTED_ITEM, DistanceUnit::class.java)
            } else {
                @Suppress("DEPRECATION")
                argument.getSerializable(BUNDLE_SELECTED_ITEM)
            }
        } as? DistanceUnit

    override fun createAdapter(): SimpleListAdapter<DistanceUnit> =
        DistanceUnitBottomSheetAdapter(this, selectedItemArgument)

    override fun getBundledItems() =
            enumValues<DistanceUnit>().toList()

    companion object {
        const val BUNDLE_SELECTED_ITEM = "bundle_selected_item"

        fun newInstance(selectedItem: DistanceUnit): DistanceUnitBottomSheetFragment =
                DistanceUnitBottomSheetFragment().apply {
                    arguments = bundleOf(BUNDLE_SELECTED_ITEM to selectedItem)
                }
    }
}
