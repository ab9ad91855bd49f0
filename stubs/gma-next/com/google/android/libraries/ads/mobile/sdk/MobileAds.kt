// Stand-in for the next-gen Google Mobile Ads SDK (ads-mobile-sdk), which no registry here serves:
// the SDK starts without a network and serves no ads; called members only.
package com.google.android.libraries.ads.mobile.sdk

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration
import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener

object MobileAds {

    internal var requestConfiguration = RequestConfiguration.Builder().build()
        private set

    /** Starting needs no network: the SDK itself reports COMPLETE at once; it has no mediation adapters. */
    @JvmStatic
    fun initialize(
        context: Context,
        initializationConfig: InitializationConfig,
        listener: OnAdapterInitializationCompleteListener,
    ) {
        val status = AdapterStatus(AdapterStatus.InitializationState.COMPLETE, "Started for app ${initializationConfig.applicationId}")
        listener.onAdapterInitializationComplete(InitializationStatus(mapOf(MobileAds::class.java.name to status)))
    }

    /** The configuration is applied to the requests built after this call. */
    @JvmStatic
    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {
        this.requestConfiguration = requestConfiguration
    }
}
