/*
 * Wraps a flow of HoleRealm lists so that each list reaches collectors already mapped to Hole.Full
 * values.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow variant that maps realm list → full hole list. */
class RoundRepositoryObserveHolesFullFlow(private val upstream: Flow<List<HoleRealm>>) : Flow<List<Hole.Full>> {
    override suspend fun collect(collector: FlowCollector<List<Hole.Full>>) {
        // Every collect call starts a new collection of upstream with a fresh mapping collector.
        upstream.collect(RoundRepositoryObserveHolesFullCollector(collector))
    }
}
