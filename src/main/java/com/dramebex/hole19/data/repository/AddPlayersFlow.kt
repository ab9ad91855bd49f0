/*
 * Narrows a signal flow to AddPlayers values by collecting upstream through an AddPlayersCollector
 * wrapped around the caller's collector.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddPlayersFlow(
    private val upstream: Flow<RoundSyncChannel.Type>
) : Flow<RoundSyncChannel.Type> {
    override suspend fun collect(collector: FlowCollector<RoundSyncChannel.Type>) {
        // Each collect call starts its own upstream collection with a fresh wrapper.
        upstream.collect(AddPlayersCollector(collector))
    }
}
