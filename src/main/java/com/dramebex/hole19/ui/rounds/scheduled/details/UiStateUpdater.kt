/*
 * Passes each RoundDetailsUiModel to the fragment's updateUiState, so a flow collector can use it
 * as a method reference.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

/**
 * Small collector command object that applies one `RoundDetailsUiModel` emission to the fragment.
 *
 * @property fragment Fragment updated with each incoming UI model.
 */
class UiStateUpdater(
    private val fragment: ScheduledRoundDetailsFragment,
) {

    fun update(
        model: RoundDetailsUiModel,
    ) {
        fragment.updateUiState(model)
    }
}
