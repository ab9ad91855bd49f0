/*
 * Passes an edit-shot event downstream only when its hole sequence equals the presenter's at that
 * moment.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.flow.FlowCollector

internal class EditShotHoleFilter<T>(
    private val collector: FlowCollector<T>,
    private val presenter: RoundFlyoverMapViewPresenter
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be EditShotEvent instances; anything else makes this cast throw.
        val event = value as EditShotEvent
        if (event.holeSequence == presenter.holeSequence) {
            collector.emit(value)
        }
    }
}
