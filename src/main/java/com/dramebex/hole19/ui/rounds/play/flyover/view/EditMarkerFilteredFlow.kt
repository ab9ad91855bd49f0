/*
 * A flow that wraps an upstream of edit-marker events and, on each collection, forwards only
 * events whose hole sequence matches the presenter's current one.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class EditMarkerFilteredFlow(
    private val upstream: Flow<EditMarkerEvent>,
    private val presenter: RoundFlyoverMapViewPresenter
) : Flow<EditMarkerEvent> {

    override suspend fun collect(collector: FlowCollector<EditMarkerEvent>) {
        upstream.collect(EditMarkerHoleFilter(collector, presenter))
    }
}
