/*
 * Passes only Round signals to the wrapped collector and drops nulls and every other type.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.FlowCollector

class RoundSyncRoundFilter(
    private val collector: FlowCollector<RoundSyncChannel.Type.Round>,
) : FlowCollector<RoundSyncChannel.Type?> {

    override suspend fun emit(value: RoundSyncChannel.Type?) {
        if (value is RoundSyncChannel.Type.Round) {
            collector.emit(value)
        }
    }
}
