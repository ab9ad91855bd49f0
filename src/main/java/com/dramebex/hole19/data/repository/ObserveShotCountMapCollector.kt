/*
 * Re-emits each list of holes from upstream as the total tracked-shot count across those holes; an
 * empty list emits 0.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveShotCountMapCollector<T>(
    private val collector: FlowCollector<Int>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as List<HoleRealm>).sumOf { it.trackedShotsCount() })
    }
}
