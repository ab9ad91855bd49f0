package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda function that passes the owner's current and fallback config to its config service.
 */
internal class InterstitialLoadedLambda(private val owner: InterstitialAdViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The server index is read when this runs, not when the lambda was created.
        owner.configService.onAdLoaded(
            owner.serverIndex.value,
            owner.currentConfig,
            owner.fallbackConfig
        )
    }
}
