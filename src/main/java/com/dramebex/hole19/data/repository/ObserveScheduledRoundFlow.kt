/*
 * Wraps a Flow of single Realm metadata records so that collectors receive ScheduledRound values,
 * which ObserveScheduledRoundFlowCollector converts as each record arrives upstream.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation.ScheduledRound
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveScheduledRoundFlow(
    private val upstream: Flow<RoundMetadataRealm>
) : Flow<ScheduledRound> {

    override suspend fun collect(collector: FlowCollector<ScheduledRound>) =
        upstream.collect(ObserveScheduledRoundFlowCollector(collector))

}
