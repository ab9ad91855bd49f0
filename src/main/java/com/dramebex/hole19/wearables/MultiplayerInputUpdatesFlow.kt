/*
 * Turns an untyped flow into a flow of wear DTO lists via MultiplayerInputUpdatesCollector.
 */
package com.dramebex.hole19.wearables

import hole19.wcp.api.dtos.WearMultiplayerInputUpdateDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MultiplayerInputUpdatesFlow(private val upstream: Flow<Any?>) : Flow<List<WearMultiplayerInputUpdateDTO>> {
    /**
     * Upstream values must be lists, or the collector's cast throws.
     */
    override suspend fun collect(collector: FlowCollector<List<WearMultiplayerInputUpdateDTO>>) =
        upstream.collect(MultiplayerInputUpdatesCollector(collector))
}
