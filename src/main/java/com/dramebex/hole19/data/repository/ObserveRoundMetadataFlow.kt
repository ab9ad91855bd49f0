/*
 * Wraps a Flow of Realm round metadata. Each collect call subscribes upstream through a collector
 * that converts every emitted item to the domain model.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.models.RoundMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveRoundMetadataFlow(
    private val upstream: Flow<RoundMetadataRealm>
) : Flow<RoundMetadata> {

    override suspend fun collect(collector: FlowCollector<RoundMetadata>) =
        upstream.collect(ObserveRoundMetadataFlowCollector(collector))

}
