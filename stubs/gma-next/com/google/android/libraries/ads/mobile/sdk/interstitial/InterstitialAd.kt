// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: interstitial ads. No ad server is
// reachable from this build, so every load ends with NO_FILL.
package com.google.android.libraries.ads.mobile.sdk.interstitial

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadResult
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

interface InterstitialAd {
    var adEventCallback: InterstitialAdEventCallback?

    fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(adRequest: AdRequest, adLoadCallback: AdLoadCallback<InterstitialAd>) {
            LoadAdError.reportNoFill(adRequest, adLoadCallback)
        }

        suspend fun load(adRequest: AdRequest): AdLoadResult<InterstitialAd> = AdLoadResult.Failure(LoadAdError.noFill(adRequest))
    }
}
