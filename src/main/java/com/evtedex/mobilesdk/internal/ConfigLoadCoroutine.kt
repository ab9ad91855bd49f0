/*
 * Reloads configuration through the loader's config source, using its current server index and
 * configuration.
 */
package com.evtedex.mobilesdk.internal

internal class ConfigLoadCoroutine(private val source: AdConfigLoader) {

    suspend fun run() {
        (source.configSource as ConfigSourceImpl).load(
            source.serverIndex.value.toInt(),
            source.currentConfig as AdConfig,
            null
        )
    }

}
