/*
 * Turns each emitted list of rounds into a list of round groups by converting every round through
 * the repository.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnsyncedRoundGroupsFlow(
    private val source: Flow<List<RoundRealm>>,
    private val repository: RoundRepository
) : Flow<List<RoundGroup>> {

    override suspend fun collect(collector: FlowCollector<List<RoundGroup>>) {
        // Order and size are kept, and an empty list emits an empty list.
        source.collect { results ->
            collector.emit(results.map { repository.toRoundGroup(it) })
        }
    }
}
