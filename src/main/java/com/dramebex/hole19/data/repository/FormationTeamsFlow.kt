/*
 * Narrows a stream of round formations to their team lists, emitting one list for each formation
 * the source delivers, in the same order.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm

import io.realm.RealmList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FormationTeamsFlow(private val source: Flow<RoundFormationRealm>) :
    Flow<RealmList<RoundFormationTeamRealm>> {

    override suspend fun collect(collector: FlowCollector<RealmList<RoundFormationTeamRealm>>) {
        // Upstream errors propagate to the collector.
        source.collect { realm -> collector.emit(realm.teams) }
    }
}
