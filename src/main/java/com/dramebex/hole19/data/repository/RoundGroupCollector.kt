/*
 * Filters round sync events so that only round group values reach the wrapped downstream
 * collector.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.FlowCollector

class RoundGroupCollector(
    private val downstream: FlowCollector<RoundSyncChannel.Type>,
) : FlowCollector<RoundSyncChannel.Type> {
    override suspend fun emit(value: RoundSyncChannel.Type) {
        // Any other type is dropped without a signal, so downstream sees only round group values.
        if (value is RoundSyncChannel.Type.RoundGroup) {
            downstream.emit(value)
        }
    }
}
