package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda function that reports the owner's current config to its config source
 * through the dismissAd method.
 *
 * @param owner The configuration loader that owns this lambda.
 */
internal class AdLoadLambda(private val owner: AdConfigLoader) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if currentConfig is not an ExtendedSource; the third argument is always
        // null.
        owner.configSource.dismissAd(
            owner.serverIndex.value,
            owner.currentConfig as ExtendedSource,
            null
        )
    }
}
