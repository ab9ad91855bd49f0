/*
 * Flow wrapper that, on each collection, forwards only edit-shot events whose hole sequence
 * matches the presenter's current hole sequence.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class EditShotFilteredFlow(
    private val upstream: Flow<EditShotEvent>,
    private val presenter: RoundFlyoverMapViewPresenter
) : Flow<EditShotEvent> {
    override suspend fun collect(collector: FlowCollector<EditShotEvent>) {
        upstream.collect(EditShotHoleFilter(collector, presenter))
    }
}
