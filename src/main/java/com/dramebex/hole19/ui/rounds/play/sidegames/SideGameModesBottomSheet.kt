/*
 * Lists every SideGameType as a selectable item in a bottom sheet and keys the selection under
 * RESULT_SELECTED_GAME_MODE. The caller builds the sheet with newInstance and the current mode,
 * which onViewCreated reads back to preselect an item. The parent decodes the returned bundle with
 * getSelectedGameMode, because resultKey and that method share the same key. Both reads use the
 * typed getSerializable on API 33 and newer and a safe cast below it.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGameType
import com.dramebex.hole19.ui.widgets.SelectionBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SideGameModesBottomSheet : Hilt_SideGameModesBottomSheet<SideGameType>() {

    override val titleResId: Int = R.string.side_game_select
    override val resultKey: String = RESULT_SELECTED_GAME_MODE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one that is not a SideGameType, produces a null currentSelection
        // rather than an exception.
        val currentSelection = requireArguments().run {
            // The class-typed getSerializable overload exists only from TIRAMISU. Older devices
            // need the deprecated form followed by a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ARG_CURRENT_SELECTION, SideGameType::class.java)
            } else {
                getSerializable(ARG_CURRENT_SELECTION) as? SideGameType
            }
        }
        setItems(
            items = SideGameType.entries,
            selectedItem = currentSelection,
            getTitleText = { getString(it.titleResId) },
            getDescriptionRes = { it.descriptionResId }
        )
    }

    companion object {

        const val ARG_CURRENT_SELECTION = "currentSelection"
        const val RESULT_SELECTED_GAME_MODE = "result_selectedGameMode"

        fun newInstance(currentSelection: SideGameType?) = SideGameModesBottomSheet().apply {
            arguments = bundleOf(ARG_CURRENT_SELECTION to currentSelection)
        }

        /**
         * Returns null when the bundle has no SideGameType under the result key, so callers must
         * handle a null mode.
         */
        fun getSelectedGameMode(result: Bundle) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getSerializable(RESULT_SELECTED_GAME_MODE, SideGameType::class.java)
            } else {
                result.getSerializable(RESULT_SELECTED_GAME_MODE) as? SideGameType
            }
    }
}
