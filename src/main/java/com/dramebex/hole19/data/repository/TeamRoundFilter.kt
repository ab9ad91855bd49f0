package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.FlowCollector

// Passes on only TeamRound signals; every other signal is dropped.
class TeamRoundFilter(private val downstream: FlowCollector<RoundSyncChannel.Type>) : FlowCollector<RoundSyncChannel.Type> {
    override suspend fun emit(value: RoundSyncChannel.Type) {
        // Dropping signals here, before the debounce, keeps other signal types from delaying the
        // team sync.
        if (value !is RoundSyncChannel.Type.TeamRound) return
        downstream.emit(value)
    }
}
