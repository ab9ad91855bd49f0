/*
 * Converts each incoming Realm record with toScheduledRound and emits it downstream. Any exception
 * from the mapper or from downstream propagates out through the upstream collect call.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.mappers.toScheduledRound
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation.ScheduledRound
import kotlinx.coroutines.flow.FlowCollector

class ObserveScheduledRoundFlowCollector(
    private val downstream: FlowCollector<ScheduledRound>
) : FlowCollector<RoundMetadataRealm> {

    override suspend fun emit(value: RoundMetadataRealm) =
        downstream.emit(value.toScheduledRound())

}
