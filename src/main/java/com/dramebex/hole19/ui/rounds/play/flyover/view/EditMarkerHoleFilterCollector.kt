/*
 * Collector that forwards an edit-marker event downstream only when its hole sequence equals the
 * one given at construction, silently dropping events for other holes.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.flow.FlowCollector

/** Passes through [EditMarkerEvent]s whose hole sequence matches. */
internal class EditMarkerHoleFilterCollector(
    private val collector: FlowCollector<EditMarkerEvent>,
    private val holeSequence: Int,
) : FlowCollector<EditMarkerEvent> {

    override suspend fun emit(event: EditMarkerEvent) {
        if (event.holeSequence == holeSequence) {
            collector.emit(event)
        }
    }
}
