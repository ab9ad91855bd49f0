/*
 * Wraps a downstream collector and forwards only the hole inputs whose holeSequence equals the
 * given one, silently dropping every other value.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput

import kotlinx.coroutines.flow.FlowCollector

class HoleSequenceFilterCollector(
    private val collector: FlowCollector<HoleSimpleInput>,
    private val holeSequence: Int
) : FlowCollector<HoleSimpleInput> {
    override suspend fun emit(value: HoleSimpleInput) {
        if (value.holeSequence == holeSequence) collector.emit(value)
    }
}
