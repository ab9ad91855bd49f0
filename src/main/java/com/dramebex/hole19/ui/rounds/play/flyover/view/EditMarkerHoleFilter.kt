/*
 * Forwards an event downstream only when its hole sequence equals the presenter's holeSequence at
 * the moment it is emitted.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.flow.FlowCollector

internal class EditMarkerHoleFilter<T>(
    private val collector: FlowCollector<T>,
    private val presenter: RoundFlyoverMapViewPresenter) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be an EditMarkerEvent, or this cast throws ClassCastException.
        val event = value as EditMarkerEvent
        if (event.holeSequence == presenter.holeSequence) {
            collector.emit(value)
        }
    }

}
