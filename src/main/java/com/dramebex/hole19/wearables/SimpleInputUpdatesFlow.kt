/*
 * Turns a stream of hole inputs into wear update DTOs tagged with phone origin, using
 * SimpleInputCollector for the conversion.
 */
package com.dramebex.hole19.wearables

import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import hole19.wcp.api.dtos.WearRoundHoleInputUpdateDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SimpleInputUpdatesFlow(
    private val upstream: Flow<HoleSimpleInput>,
) : Flow<WearRoundHoleInputUpdateDTO> {
    /**
     * Each collect call starts its own upstream collection.
     */
    override suspend fun collect(downstream: FlowCollector<WearRoundHoleInputUpdateDTO>) {
        upstream.collect(SimpleInputCollector(downstream))
    }
}
