/*
 * Coroutine body that reports a failed full-screen presentation with its message, passing the
 * owner's current server index and config.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

internal class KeyedJobLambda(
    private val owner: InterstitialAdViewModel,
    private val message: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.configService.onFullScreenPresentFailed(
            owner.serverIndex.value, owner.currentConfig, message
        )
    }
}
