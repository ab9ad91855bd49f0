package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.models.RoundMetadata
import com.dramebex.hole19.ui.rounds.common.mappers.toDomain
import kotlinx.coroutines.flow.FlowCollector

class ObserveRoundMetadataListFlowCollector(
    private val downstream: FlowCollector<List<RoundMetadata>>
) : FlowCollector<List<RoundMetadataRealm>> {

    /**
     * Keeps the order of the list. Each element is mapped separately.
     */
    override suspend fun emit(value: List<RoundMetadataRealm>) =
        downstream.emit(value.map { realm -> realm.toDomain() })

}
