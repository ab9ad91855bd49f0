/*
 * Re-emits each upstream list of holes as a map from each hole's sequence to that hole's
 * trackedShotsWithoutRelocations.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveShotsByHoleSequenceCollector<T>(
    private val collector: FlowCollector<Map<Int, List<TrackedShotRealm>>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            (value as List<HoleRealm>).associate {
                it.sequence to it.trackedShotsWithoutRelocations
            },
        )
    }
}
