/*
 * Suspend function object that, each time it runs, reads the host's configService, currentConfig
 * and current serverIndex value and passes them to AdServiceImpl.loadBanner; the cast throws
 * ClassCastException for any other service type.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

class BannerLoadSuspendLambda(
    private val host: InterstitialAdViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val services = host.configService
        val currentConfig = host.currentConfig
        val index = host.serverIndex.value

        (services as AdServiceImpl).loadBanner(index, currentConfig)
    }
}
