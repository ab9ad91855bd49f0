/*
 * Coroutine body that tells the owner's config source a full-screen presentation happened, passing
 * the current server index and config.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

internal class PeriodicJobLambda(private val owner: AdConfigLoader) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.configSource.onFullScreenPresented(owner.serverIndex.value, owner.currentConfig)
    }
}
