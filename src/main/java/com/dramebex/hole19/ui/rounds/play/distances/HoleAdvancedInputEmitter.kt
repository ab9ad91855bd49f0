/*
 * Produces one value for a single hole. Invoking it with a collector fetches the local advanced
 * input data for the stored hole sequence from the interactor, then emits that data paired with
 * the same sequence as a HoleAdvancedInput.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.domain.rounds.models.rounds.HoleAdvancedInput
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms [interactor.getLocalAdvancedInputData] into [HoleAdvancedInput].
 */
class HoleAdvancedInputEmitter (
    private val holeSequence: Int,
    private val interactor: RoundInteractor,
) {
    suspend operator fun invoke(collector: FlowCollector<HoleAdvancedInput>) {
        // The fetch finishes before the emit, so at most one value reaches the collector per
        // invoke.
        val advancedInputData = interactor.getLocalAdvancedInputData(holeSequence)
        collector.emit(HoleAdvancedInput(holeSequence, advancedInputData))
    }
}
