/*
 * Filters round sync events so that only round settings values reach the wrapped downstream
 * collector.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.FlowCollector

class RoundSettingsCollector(
    private val downstream: FlowCollector<RoundSyncChannel.Type>,
) : FlowCollector<RoundSyncChannel.Type> {
    override suspend fun emit(value: RoundSyncChannel.Type) {
        // Any other type is dropped silently.
        if (value is RoundSyncChannel.Type.RoundSettings) {
            downstream.emit(value)
        }
    }
}
