/*
 * Pairs a hole's sequence number with a marker edit event.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

data class EditMarkerBundle(
    val holeSequence: Int,
    val event: EditMarkerEvent
)
