/*
 * Exposes an upstream hole-number flow filtered to the presenter's current hole, with a fresh
 * filter wrapping each collector.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HoleChangeFlow(
    private val flow: Flow<Int>,
    private val presenter: RoundFlyoverMapViewPresenter,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(HoleChangeFilterCollector(collector, presenter))
    }
}
