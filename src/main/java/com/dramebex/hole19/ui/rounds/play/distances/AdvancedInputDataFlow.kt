/*
 * Presents a HoleAdvancedInput flow as a flow of each input's advancedInputData. Collecting it
 * collects the source, with the downstream collector wrapped in AdvancedInputDataCollector.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.domain.rounds.models.rounds.HoleAdvancedInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdvancedInputDataFlow(
    private val source: Flow<HoleAdvancedInput>
): Flow<AdvancedInputDataRealm?> {

    override suspend fun collect(collector: FlowCollector<AdvancedInputDataRealm?>) {
        // Nothing runs until collect is called, and each call collects source again, with one
        // mapped emission per source value.
        source.collect(AdvancedInputDataCollector(collector))
    }
}
