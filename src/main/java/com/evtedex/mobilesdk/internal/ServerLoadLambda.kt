/*
 * A suspend function object that, when run, reports a fallback impression for the params' fallback
 * id, with the view model's current config and server index.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

internal class ServerLoadLambda(
    private val loadRequest: AdLoadViewModel,
    private val loadParams: FallbackImage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fallbackId = loadParams.fallbackId
        loadRequest.adServices.onFallbackImpression(
            fallbackId,
            loadRequest.currentConfig,
            loadRequest.serverIndexFlow.value
        )
    }
}
