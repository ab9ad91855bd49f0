/*
 * When invoked, reports a failed ad load for one ad unit to the loader's config service with its
 * current server index and fallback config.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

internal class ScheduledFetchLambda(
    private val config: AdConfigLoader,
    private val adUnitId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            config.configService.onAdFailedToLoad(
                config.serverIndex.value,
                config.fallbackConfig,
                adUnitId,
            )
        }
}
