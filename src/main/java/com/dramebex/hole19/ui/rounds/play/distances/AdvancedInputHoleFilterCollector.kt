/*
 * Passes on only values whose holeSequence equals the one given at construction, and drops all
 * others without emitting.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.domain.rounds.models.rounds.HoleAdvancedInput
import kotlinx.coroutines.flow.FlowCollector

class AdvancedInputHoleFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val holeSequence: Int
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // For example, with holeSequence 3, inputs for holes 2, 3 and 3 produce two emissions.
        if ((value as HoleAdvancedInput).holeSequence == holeSequence) {
            collector.emit(value)
        }
    }
}
