/*
 * Exposes a flow of hole lists as a flow of total shot counts, one count per upstream list.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveShotCountMapFlow(
    private val source: Flow<List<HoleRealm>>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call collects the source again through a new counting collector.
        source.collect(ObserveShotCountMapCollector(collector))
    }
}
