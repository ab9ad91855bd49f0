package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda function that reports an ad request for the owner's current config.
 */
internal class AdRequestLambda(private val owner: AdConfigLoader) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Index and config are read on invocation, so later changes to the owner are reported.
        owner.configSource.onAdRequested(
            owner.serverIndex.value,
            owner.currentConfig
        )
    }
}
