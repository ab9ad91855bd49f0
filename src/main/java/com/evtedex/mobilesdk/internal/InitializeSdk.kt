package com.evtedex.mobilesdk.internal

import android.content.Context

class InitializeSdk(
    private val service: SdkInitializer,
    private val context: Context,
    private val config: CmpSettings
) {
    /**
     * Suspends until initGoogleAds returns and passes its result back unchanged.
     */
    suspend operator fun invoke() = service.initGoogleAds(context, config)
}
