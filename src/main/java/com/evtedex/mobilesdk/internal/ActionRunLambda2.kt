/*
 * Suspend function over a coroutine scope that, when invoked, reports an ad click to the view
 * model's config service.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

internal class ActionRunLambda2(private val source: InterstitialAdViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The server index is read from its holder at call time, not when the lambda is built.
        source.configService.onAdClicked(
            source.serverIndex.value,
            source.fallbackConfig,
            source.currentConfig
        )
    }
}
