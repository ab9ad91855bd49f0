/*
 * Events for starting, cancelling and saving edits of a hole's tee or flag marker.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

sealed interface EditMarkerEvent {
    val holeSequence: Int

    data class StartEditTee(override val holeSequence: Int) : EditMarkerEvent
    data class StartEditFlag(override val holeSequence: Int) : EditMarkerEvent
    /**
     * A single cancel case serves both tee and flag edits, so it carries no marker kind.
     */
    data class Cancel(override val holeSequence: Int) : EditMarkerEvent
    data class SaveTee(override val holeSequence: Int) : EditMarkerEvent
    data class SaveFlag(override val holeSequence: Int) : EditMarkerEvent
}
