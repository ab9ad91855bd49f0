/*
 * Drops hole numbers that differ from the presenter's current hole before they reach the wrapped
 * collector.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.flow.FlowCollector

class HoleChangeFilterCollector(
    private val collector: FlowCollector<Int>,
    private val presenter: RoundFlyoverMapViewPresenter,
) : FlowCollector<Int> {

    // Only forwards changes for the presenter's current hole
    override suspend fun emit(value: Int) {
        // holeSequence is read on each emission, so later changes apply immediately.
        if (value == presenter.holeSequence) {
            collector.emit(value)
        }
    }
}
