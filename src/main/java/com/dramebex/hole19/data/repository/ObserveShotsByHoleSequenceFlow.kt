/*
 * Exposes a flow of hole lists as a flow of maps from hole sequence to tracked shots, building one
 * map per upstream list.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveShotsByHoleSequenceFlow(
    private val source: Flow<List<HoleRealm>>,
) : Flow<Map<Int, List<TrackedShotRealm>>> {
    override suspend fun collect(collector: FlowCollector<Map<Int, List<TrackedShotRealm>>>) {
        // Each collect call collects the source again and converts every emitted list through a
        // new sequence collector.
        source.collect(ObserveShotsByHoleSequenceCollector(collector))
    }
}
