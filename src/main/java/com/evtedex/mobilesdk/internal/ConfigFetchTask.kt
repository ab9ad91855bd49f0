package com.evtedex.mobilesdk.internal

/**
 * Passes the current server index and config of an [AdLoadViewModel] to its ad services.
 */
internal class ConfigFetchTask(private val source: AdLoadViewModel) {
    suspend fun run() {
        // Reads the current value once; later emissions are not forwarded.
        val slot = source.serverIndexFlow.value
        val adEvents = source.adServices
        adEvents.onAdImpression(slot, source.currentConfig)
    }
}
