package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Hands every signal of the RoundSyncChannel to RoundSyncRoundFilter
// before it reaches the partial sync loop.
class PartialSyncSignalFlow(private val source: Flow<RoundSyncChannel.Type>) : Flow<RoundSyncChannel.Type> {
    /**
     * Each collect call starts a new collection of the source, so separate collectors share no
     * state.
     */
    override suspend fun collect(collector: FlowCollector<RoundSyncChannel.Type>) {
        source.collect(RoundSyncRoundFilter(collector))
    }
}
