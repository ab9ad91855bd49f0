/*
 * Wraps a Flow of Realm metadata lists so that each collector receives lists of ScheduledRound.
 * ObserveScheduledRoundsFlowCollector maps these element by element on every upstream emission.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation.ScheduledRound
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveScheduledRoundsFlow(
    private val upstream: Flow<List<RoundMetadataRealm>>
) : Flow<List<ScheduledRound>> {

    override suspend fun collect(collector: FlowCollector<List<ScheduledRound>>) =
        upstream.collect(ObserveScheduledRoundsFlowCollector(collector))

}
