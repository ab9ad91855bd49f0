/*
 * Narrows a HoleAdvancedInput flow to one hole. Each collect runs the source again through
 * AdvancedInputHoleFilterCollector, so matching inputs arrive unchanged and in source order, and
 * other holes emit nothing.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.domain.rounds.models.rounds.HoleAdvancedInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdvancedInputHoleFilterFlow(
    private val source: Flow<HoleAdvancedInput>,
    private val holeSequence: Int,
): Flow<HoleAdvancedInput> {
    override suspend fun collect(collector: FlowCollector<HoleAdvancedInput>) {
        source.collect(AdvancedInputHoleFilterCollector(collector, holeSequence))
    }
}
