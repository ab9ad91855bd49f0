/*
 * Shows the edit-tee bottom sheet from the round flyover fragment and connects its buttons to the
 * view model.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.MoveTeeContext
import hole19.ui.widgets.bottomsheet.H19AlertBottomSheetFragment
import hole19.ui.widgets.dialogs.DialogUi

internal suspend fun RoundFlyoverFragment.showEditTeeDialog() {
    val hasCustomTee = viewModel.hasCustomTeeCoordinate()
    val ui = DialogUi(
        getString(R.string.round_editTee_title),
        getString(R.string.round_editTee_description),
        if (!hasCustomTee) {
            null
        } else {
            DialogUi.PositiveButton(getString(R.string.round_editTee_reset), true)
        },
        getString(R.string.general_cancel),
        getString(R.string.round_editTee_moveCurrentLocation)
    )

    H19AlertBottomSheetFragment.build(ui).apply {
        setPositiveButtonListener { viewModel.resetTeeCoordinate() }
        setNeutralButtonListener {
            // Moving the tee to the player's position can return null, and in that case the view
            // model is not told about any move.
            this@showEditTeeDialog.binding.flyoverMapView.moveTeeToPlayerCoordinate()?.let { coordinate ->
                viewModel.onTeeMoved(coordinate, MoveTeeContext.CURRENT_LOCATION)
            }
        }
    }.show(parentFragmentManager)
}
