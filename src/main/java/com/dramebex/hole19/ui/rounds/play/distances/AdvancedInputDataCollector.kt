/*
 * Maps each upstream value, cast to HoleAdvancedInput, to its advancedInputData and emits that
 * nullable result to the wrapped collector.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.domain.rounds.models.rounds.HoleAdvancedInput
import kotlinx.coroutines.flow.FlowCollector

class AdvancedInputDataCollector<T>(
    private val collector: FlowCollector<AdvancedInputDataRealm?>
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is checked against HoleAdvancedInput at runtime, so any other value type throws
        // ClassCastException.
        collector.emit((value as HoleAdvancedInput).advancedInputData)
    }
}
