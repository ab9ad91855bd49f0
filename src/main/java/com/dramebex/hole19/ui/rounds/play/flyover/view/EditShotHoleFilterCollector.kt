/*
 * Forwards an edit-shot event to the wrapped collector only when its hole sequence matches this
 * collector's, dropping events for any other hole.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.flow.FlowCollector

/** Passes through [EditShotEvent]s whose hole sequence matches. */
internal class EditShotHoleFilterCollector(
    private val collector: FlowCollector<EditShotEvent>,
    private val holeSequence: Int,
) : FlowCollector<EditShotEvent> {

    override suspend fun emit(event: EditShotEvent) {
        if (event.holeSequence == holeSequence) {
            collector.emit(event)
        }
    }
}
