/*
 * Wraps an edit-marker flow so each collection subscribes upstream through a hole-filtering
 * collector; the filter is created per collection and nothing is buffered between collections.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow wrapper that filters edit-marker events by hole sequence. */
internal class EditMarkerHoleFilterFlow(
    private val upstream: Flow<EditMarkerEvent>,
    private val holeSequence: Int,
) : Flow<EditMarkerEvent> {

    override suspend fun collect(collector: FlowCollector<EditMarkerEvent>) {
        upstream.collect(EditMarkerHoleFilterCollector(collector, holeSequence))
    }
}
