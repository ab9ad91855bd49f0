/*
 * Wraps a Flow of Realm metadata lists. Each collect call subscribes upstream with a collector
 * that turns every list into a domain list before the caller sees it.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.models.RoundMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveRoundMetadataListFlow(
    private val upstream: Flow<List<RoundMetadataRealm>>
) : Flow<List<RoundMetadata>> {

    override suspend fun collect(collector: FlowCollector<List<RoundMetadata>>) =
        upstream.collect(ObserveRoundMetadataListFlowCollector(collector))

}
