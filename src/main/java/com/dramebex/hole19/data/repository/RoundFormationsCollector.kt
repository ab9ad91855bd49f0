/*
 * RoundFormationsFlow passes this wrapper to the upstream flow, so each emitted value is
 * type-checked here and other types are dropped.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.FlowCollector

// Passes on only round formation signals.
internal class RoundFormationsCollector(
    private val downstream: FlowCollector<RoundSyncChannel.Type>
) : FlowCollector<RoundSyncChannel.Type> {
    override suspend fun emit(value: RoundSyncChannel.Type) {
        if (value is RoundSyncChannel.Type.RoundFormations) {
            downstream.emit(value)
        }
    }
}
