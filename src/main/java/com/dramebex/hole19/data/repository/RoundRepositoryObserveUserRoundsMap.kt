/*
 * Wraps a flow of stored round lists as a flow of user round lists, converting each list only when
 * collected.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoundRepositoryObserveUserRoundsMap(

    private val upstream: Flow<List<RoundRealm>>, 
    private val repository: RoundRepository, 

    ) : Flow<List<UserRound>> {

    override suspend fun collect(collector: FlowCollector<List<UserRound>>) {

        // Each call to collect starts a separate collection of the upstream flow.
        upstream.collect(
            RoundRepositoryObserveUserRoundsMapCollector(collector, repository)
        )

    }

}
