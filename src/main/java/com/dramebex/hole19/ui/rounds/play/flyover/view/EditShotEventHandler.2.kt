/*
 * Handles shot-edit events: Save fills in the shot's end coordinate from the view and submits it
 * as an EDIT_STROKE update, while Cancel closes the editor and requests a data refresh.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputUpdate
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputUpdatedField
import hole19.sharedLegacy.domain.models.OldLie
import hole19.sharedLegacy.logging.Log

private class EditShotEventHandler(private val presenter: RoundFlyoverMapViewPresenter) {

    suspend fun handle(event: EditShotEvent) = when (event) {
        is EditShotEvent.Save -> {
            // A shot whose lie is IN_HOLE ends at the green center; any other shot takes the end
            // marker at its shotIndex from the view.
            val endCoordinate = if (event.lie == OldLie.IN_HOLE) {
                presenter.view.viewGreenCenterCoordinate
            } else {
                presenter.view.getShotEndCoordinate(event.shotIndex)
            }
            val updatedShot = event.copy(endCoordinate = endCoordinate)

            // This is the edited shot's own hole sequence, not the round's current one.
            val roundId = event.holeSequence
            presenter.roundInteractor.processAdvancedInputUpdate(
                holeSequence = roundId,
                update = AdvancedInputUpdate(
                    AdvancedInputUpdatedField.EDIT_STROKE,
                    updatedShot
                )
            )
            Log.d("Successfully updated shot")
            // Runs only after processAdvancedInputUpdate returns; if that call throws, the view is
            // not told the edit finished.
            presenter.view.onEditShotCompleted()
        }
        is EditShotEvent.Cancel -> {
            presenter.view.onEditShotCompleted()
            presenter.onRefreshAdvancedInputData.emit(Unit)
        }
        is EditShotEvent.StartEdit -> {}
    }
}
