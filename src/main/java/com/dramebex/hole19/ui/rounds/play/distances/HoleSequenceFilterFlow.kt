/*
 * Cold flow that narrows a source of hole inputs to one hole sequence; each collect starts a fresh
 * collection of the source through a filtering collector.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HoleSequenceFilterFlow(private val source: Flow<HoleSimpleInput>, private val holeSequence: Int) :
    Flow<HoleSimpleInput> {
        override suspend fun collect(collector: FlowCollector<HoleSimpleInput>) {
            source.collect(HoleSequenceFilterCollector(collector, holeSequence))
        }
    }
