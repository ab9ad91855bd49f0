package com.dramebex.hole19.wearables

import com.dramebex.hole19.data.mappers.wcp.toDto
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import hole19.wcp.api.dtos.DataEventOrigin
import hole19.wcp.api.dtos.WearRoundHoleInputUpdateDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps inputs one to one without buffering, so each emit waits until the downstream emit returns.
 */
class SimpleInputCollector(private val downstream: FlowCollector<WearRoundHoleInputUpdateDTO>) : FlowCollector<HoleSimpleInput> {
    // Inputs seen here were made on the phone, so they are tagged with that origin
    override suspend fun emit(value: HoleSimpleInput) {
        downstream.emit(WearRoundHoleInputUpdateDTO(value.toDto(), DataEventOrigin.PHONE))
    }
}
