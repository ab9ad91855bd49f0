/*
 * Shows a bottom-sheet list of starting tees and returns the chosen one. newInstance stores the
 * tees and the current choice in the fragment arguments, and onViewCreated reads them back, sorts
 * them and passes them to the inherited setItems. The result key is RESULT_SELECTED_TEE, the same
 * key getSelectedTee reads when the caller decodes the result bundle.
 */
package com.dramebex.hole19.ui.rounds.setup

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoundTeePickerBottomSheet : Hilt_RoundTeePickerBottomSheet<RoundTeeUi>() {

    override val titleResId: Int = R.string.round_selectStartingTee

    override val resultKey: String = RESULT_SELECTED_TEE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when newInstance was given null, and also when the stored value is not a
        // RoundTeeUi.
        val currentSelection = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable(ARG_CURRENT_SELECTION, RoundTeeUi::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(ARG_CURRENT_SELECTION) as? RoundTeeUi
        }
        val tees = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelableArrayList(ARG_TEES, RoundTeeUi::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList<RoundTeeUi>(ARG_TEES)
        }

        // A missing list shows as empty. Tees are ordered longest first, so distances 5400, 6400
        // and 6000 appear as 6400, 6000, 5400. Title and description return null, so each cell's
        // content comes only from fillCellView.
        setItems(
            items = tees.orEmpty()
                .sortedByDescending { it.distance },
            selectedItem = currentSelection,
            getTitleText = { null },
            getDescriptionRes = { null },
            additionalSetup = { cell, tee -> tee.fillCellView(cell) },
        )
    }

    companion object {

        const val ARG_TEES = "tees"
        const val ARG_CURRENT_SELECTION = "currentSelection"

        const val RESULT_SELECTED_TEE = "result_selectedTee"

        /**
         * currentSelection may be null when no tee has been chosen yet.
         */
        fun newInstance(tees: List<RoundTeeUi>, currentSelection: RoundTeeUi?): RoundTeePickerBottomSheet {
            return RoundTeePickerBottomSheet().apply {
                arguments = bundleOf(
                    ARG_CURRENT_SELECTION to currentSelection,
                    ARG_TEES to tees,
                )
            }
        }

        /**
         * Returns null if the bundle lacks the key or holds something other than a RoundTeeUi.
         */
        fun getSelectedTee(result: Bundle): RoundTeeUi? {
            return if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable(RESULT_SELECTED_TEE, RoundTeeUi::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>(RESULT_SELECTED_TEE) as? RoundTeeUi
            }
        }
    }
}
