/*
 * Converts each stored round list from upstream through the repository, element by element, and
 * forwards the result downstream with the same order and size.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound

import kotlinx.coroutines.flow.FlowCollector

class RoundRepositoryObserveUserRoundsMapCollector(

    private val collector: FlowCollector<List<UserRound>>, 
    private val repository: RoundRepository, 

    ) : FlowCollector<List<RoundRealm>> {

    override suspend fun emit(value: List<RoundRealm>) {

        // An empty input list still emits, as an empty list.
        collector.emit(value.map { repository.toUserRound(it) })

    }

}
