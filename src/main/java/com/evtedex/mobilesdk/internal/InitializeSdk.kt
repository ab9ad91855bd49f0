/*
 * Suspending action that initializes Google ads through the engine with the given context and
 * settings.
 */
package com.evtedex.mobilesdk.internal

import android.content.Context

internal class InitializeSdk(
    private val service: AdEngine,
    private val context: Context,
    private val config: CmpSettings
) {
    suspend operator fun invoke() = service.initGoogleAds(context, config)
}
