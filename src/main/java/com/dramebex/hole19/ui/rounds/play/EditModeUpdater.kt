/*
 * Turns edit mode on for a start-edit event and off for every other shot-edit event.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.ui.rounds.play.flyover.view.EditShotEvent
import kotlinx.coroutines.flow.update

class EditModeUpdater(
    private val model: RoundPlayViewModel
) {

    suspend operator fun invoke(event: EditShotEvent) {
        // The flag becomes the result of the type check alone, so its earlier value never matters.
        model._editMode.update { event is EditShotEvent.StartEdit }
    }
}
