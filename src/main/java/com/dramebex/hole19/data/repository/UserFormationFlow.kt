/*
 * For each round from the source, emits the first formation whose creation tokens include that
 * round's creation request token.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserFormationFlow(private val source: Flow<RoundRealm>) :
    Flow<RoundFormationRealm?> {

    override suspend fun collect(collector: FlowCollector<RoundFormationRealm?>) {
        source.collect { realm ->
            val formation = realm.roundFormations.firstOrNull { formation ->
                formation.roundCreationTokens.contains(realm.creationRequestToken)
            }
            // Emits null when no formation matches, and if several match, only the first is used.
            collector.emit(formation)
        }
    }
}
