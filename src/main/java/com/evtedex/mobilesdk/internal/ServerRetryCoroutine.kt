/*
 * Reports an impression to the owner's configService for the server index and config current when
 * the block runs.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

internal class ServerRetryCoroutine(
    private val owner: InterstitialAdViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val idx = owner.serverIndex.value
        val cfg = owner.currentConfig
        val configSource = owner.configService
        configSource.onAdImpression(idx, cfg)
    }
}
