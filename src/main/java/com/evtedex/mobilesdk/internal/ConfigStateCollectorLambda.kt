/*
 * Feeds each non-null consent state from the engine's config source to a StateCollector.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.flow.filterNotNull

internal class ConfigStateCollectorLambda(private val holder: AdEngine) {
    suspend fun collectState() {
        holder.configSource.consentState
            .filterNotNull()
            .collect(StateCollector(holder))
    }
}
