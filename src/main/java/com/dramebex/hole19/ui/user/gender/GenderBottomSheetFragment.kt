/*
 * Shows every gender in a bottom sheet, passing the chosen gender from the arguments to the
 * adapter as the distance unit sheet does, but with no selection required.
 */
package com.dramebex.hole19.ui.user.gender

import android.os.Build
import androidx.core.os.bundleOf
import com.dramebex.hole19.domain.user.models.Gender
import hole19.ui.widgets.bottomsheet.SimpleBottomSheetFragment
import hole19.ui.widgets.lists.SimpleListAdapter

class GenderBottomSheetFragment : SimpleBottomSheetFragment<Gender>() {

    /**
     * Null when no arguments were set or the stored value is not a Gender, and then no row is
     * highlighted.
     */
    val selectedItemArgument: Gender?
        get() = arguments?.let { argument ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                argument.getSerializable(BUNDLE_SELECTED_ITEM, Gender::class.java)
            } else {
                @Suppress("DEPRECATION")
                argument.getSerializable(BUNDLE_SELECTED_ITEM)
            }
        } as? Gender

    override fun createAdapter(): SimpleListAdapter<Gender> =
        GenderBottomSheetAdapter(this, selectedItemArgument)

    override fun getBundledItems() =
            Gender.values().toList()

    companion object {
        const val BUNDLE_SELECTED_ITEM = "bundle_selected_item"

        // A null gender leaves the arguments unset, so selectedItemArgument returns null instead
        // of reading a missing entry.
        fun newInstance(gender: Gender?): GenderBottomSheetFragment =
                GenderBottomSheetFragment().apply {
                    gender?.let {
                        arguments = bundleOf(BUNDLE_SELECTED_ITEM to gender)
                    }
                }
    }
}
