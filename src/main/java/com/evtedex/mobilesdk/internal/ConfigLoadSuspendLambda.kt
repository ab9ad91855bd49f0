/*
 * Suspend function object that, each time it runs, reads the host's configSource, currentConfig
 * and current serverIndex value and passes them to AdServiceImpl.loadConfig; the cast throws
 * ClassCastException for any other source type.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

internal class ConfigLoadSuspendLambda(
    private val host: AdConfigLoader
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = host.configSource
        val currentConfig = host.currentConfig
        val index = host.serverIndex.value

        (source as AdServiceImpl).loadConfig(index, currentConfig)
    }
}
