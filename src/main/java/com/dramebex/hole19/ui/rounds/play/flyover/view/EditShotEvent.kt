/*
 * Events for editing one shot on a hole: start it, cancel it, or save it with the shot's new
 * details.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.OldLie

sealed interface EditShotEvent {
    val holeSequence: Int

    data class StartEdit(override val holeSequence: Int, val shotSequence: Int) : EditShotEvent
    /**
     * Cancel carries only the hole, not which shot was being edited.
     */
    data class Cancel(override val holeSequence: Int) : EditShotEvent
    /**
     * Save names the shot by shotIndex and itemId, not StartEdit's shotSequence, and its
     * endCoordinate may be null.
     */
    data class Save(
        override val holeSequence: Int,
        val itemId: Int,
        val lie: OldLie,
        val shotIndex: Int,
        val isPutt: Boolean,
        val endCoordinate: Coordinate?,
    ) : EditShotEvent
}
