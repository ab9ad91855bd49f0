/*
 * Acts on an edit-marker event: cancel only ends editing in the view, while saving the tee or flag
 * stores the view's current coordinate through the presenter; any other event kind is ignored.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

private class EditMarkerEventHandler(private val presenter: RoundFlyoverMapViewPresenter) {

    fun handle(event: EditMarkerEvent) {
        when (event) {
            is EditMarkerEvent.Cancel -> {
                presenter.view.onEditShotCompleted()
            }
            is EditMarkerEvent.SaveTee -> presenter.apply {
                saveAdvancedInputTeePosition(view.viewTeeCoordinate)
            }
            is EditMarkerEvent.SaveFlag -> presenter.apply {
                saveFlagPosition(view.viewGreenCenterCoordinate)
            }
            else -> Unit
        }
    }
}
