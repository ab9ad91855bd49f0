/*
 * Reacts to edit-marker events by driving the presenter: cancel restores the shot-in-progress
 * setup, while start-edit for tee or flag enters that marker's editing state and shows its picker.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

/** Respond to edit-marker events (e.g. enter edit-flag or edit-tee mode). */
internal class EditMarkerEventHandler(
    private val presenter: AdvancedInputLayerPresenter,
) : suspend (EditMarkerEvent) -> Unit {
    override suspend fun invoke(event: EditMarkerEvent) {
        // Both start branches clear the pending recommendation and hide the UI before setting the
        // editing flag and showing the picker; other event types are ignored.
        when (event) {
            is EditMarkerEvent.Cancel -> presenter.setupShotInProgress()
            is EditMarkerEvent.StartEditTee -> {
                presenter.cancelCurrentRecommendation()
                presenter.view.hideUi()
                presenter.isEditingTee = true
                presenter.view.showEditTeePicker()
            }
            is EditMarkerEvent.StartEditFlag -> {
                presenter.cancelCurrentRecommendation()
                presenter.view.hideUi()
                presenter.isEditingFlag = true
                presenter.view.showEditFlagPicker()
            }
            else -> Unit
        }
    }
}
