/*
 * Bottom sheet for choosing a ScoringMode. newInstance stores the current selection in the
 * arguments. onViewCreated reads it back and passes every ScoringMode entry, with that selection,
 * to setItems. Callers read the choice from a result bundle through getSelectedScoringMode.
 */
package com.dramebex.hole19.ui.rounds.setup

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoundScoringModeBottomSheet : Hilt_RoundScoringModeBottomSheet<ScoringMode>() {

    override val titleResId = R.string.round_selectScoringMode
    /**
     * getSelectedScoringMode reads this same key, so the two stay in step.
     */
    override val resultKey = RESULT_SELECTED_SCORING_MODE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This throws if the sheet was built without arguments, for example not through
        // newInstance.
        val arguments = requireArguments()
        // The typed getSerializable overload is only available from API 33
        val scoringMode = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(ARG_CURRENT_SELECTION, ScoringMode::class.java)
        } else {
            // as? gives null for a missing or non-ScoringMode value, so setItems then gets no
            // current selection.
            arguments.getSerializable(ARG_CURRENT_SELECTION) as? ScoringMode
        }

        // Names are resolved to strings here, while descriptions are passed as resource ids.
        setItems(
            ScoringMode.entries,
            scoringMode,
            { getString(it.nameResId) },
            { it.descriptionResId }
        )
    }

    companion object {
        const val ARG_CURRENT_SELECTION = "currentSelection"
        const val RESULT_SELECTED_SCORING_MODE = "result_selectedScoringMode"

        /**
         * A null scoringMode is stored as null, so onViewCreated reads null back.
         */
        fun newInstance(scoringMode: ScoringMode?) = RoundScoringModeBottomSheet().apply {
            arguments = bundleOf(
                ARG_CURRENT_SELECTION to scoringMode
            )
        }

        /**
         * Returns null when the bundle lacks the key.
         */
        fun getSelectedScoringMode(result: Bundle): ScoringMode? =
            if (Build.VERSION.SDK_INT >= 33) {
                result.getSerializable(RESULT_SELECTED_SCORING_MODE, ScoringMode::class.java)
            } else {
                result.getSerializable(RESULT_SELECTED_SCORING_MODE) as? ScoringMode
            }
    }
}
