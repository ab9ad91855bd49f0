// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: app-open ads. No ad server is
// reachable from this build, so a load reports NO_FILL through the callback.
package com.google.android.libraries.ads.mobile.sdk.appopen

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

interface AppOpenAd {
    var adEventCallback: AppOpenAdEventCallback?

    fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(adRequest: AdRequest, adLoadCallback: AdLoadCallback<AppOpenAd>) {
            LoadAdError.reportNoFill(adRequest, adLoadCallback)
        }
    }
}
