package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.models.RoundMetadata
import com.dramebex.hole19.ui.rounds.common.mappers.toDomain
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts each record before passing it on, and waits while downstream is suspended.
 */
class ObserveRoundMetadataFlowCollector(
    private val downstream: FlowCollector<RoundMetadata>
) : FlowCollector<RoundMetadataRealm> {

    override suspend fun emit(value: RoundMetadataRealm) =
        downstream.emit(value.toDomain())

}
