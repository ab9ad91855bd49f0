package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HoleEditShotEvents(
    val flow: Flow<EditShotEvent>,
    val holeSequence: Int
) : Flow<EditShotEvent> {

    // Only forwards the edit shot events that belong to this hole
    override suspend fun collect(collector: FlowCollector<EditShotEvent>) {
        // Each collect starts a new collection of the upstream flow, and events for other holes
        // are dropped.
        flow.collect { event ->
            if (event.holeSequence == holeSequence) {
                collector.emit(event)
            }
        }
    }
}
