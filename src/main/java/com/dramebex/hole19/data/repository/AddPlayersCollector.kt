/*
 * AddPlayersFlow hands this wrapper to the upstream flow, so every emitted value passes this check
 * before reaching the real collector.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.FlowCollector

// Passes on only add-players signals.
internal class AddPlayersCollector(
    private val downstream: FlowCollector<RoundSyncChannel.Type>
) : FlowCollector<RoundSyncChannel.Type> {
    override suspend fun emit(value: RoundSyncChannel.Type) {
        // Any other subtype returns without suspending, so it never reaches downstream.
        if (value is RoundSyncChannel.Type.AddPlayers) {
            downstream.emit(value)
        }
    }
}
