/*
 * Handles the result of an app open load. A loaded ad is stored on AppOpenAdListener, with that
 * object as its event callback. A failure is logged and the manager moves on to the next server.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.CIMobileAds
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

class AppOpenLoadListener : AdLoadCallback<AppOpenAd> {
    override fun onAdLoaded(ad: AppOpenAd) {
        AppOpenAdListener.appOpenAd = ad
        ad.adEventCallback = AppOpenAdListener
        AppOpenAdListener.manager.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        val message = error.message
        CIMobileAds.debugService?.logAsync(message)
        AppOpenAdListener.manager.advanceToNextServer()
    }
}
