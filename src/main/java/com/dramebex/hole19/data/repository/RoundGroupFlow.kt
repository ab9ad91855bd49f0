/*
 * Wraps an upstream sync flow so that each collection passes through RoundGroupCollector and
 * yields only round group events.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoundGroupFlow(
    private val upstream: Flow<RoundSyncChannel.Type>,
) : Flow<RoundSyncChannel.Type> {
    override suspend fun collect(collector: FlowCollector<RoundSyncChannel.Type>) {
        // Each collect call builds a new filter around its own collector.
        upstream.collect(
            RoundGroupCollector(collector)
        )
    }
}
