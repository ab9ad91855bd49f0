/*
 * Maps each Realm list into a list of ScheduledRound, keeping element order and count, and emits
 * that list downstream as one value for each upstream emission.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.mappers.toScheduledRound
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation.ScheduledRound
import kotlinx.coroutines.flow.FlowCollector

class ObserveScheduledRoundsFlowCollector(
    private val downstream: FlowCollector<List<ScheduledRound>>
) : FlowCollector<List<RoundMetadataRealm>> {

    override suspend fun emit(value: List<RoundMetadataRealm>) =
        downstream.emit(value.map { realm -> realm.toScheduledRound() })

}
