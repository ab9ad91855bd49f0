// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves.
package com.google.android.libraries.ads.mobile.sdk.appopen

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

interface AppOpenAdEventCallback {
    fun onAdClicked()

    fun onAdDismissedFullScreenContent()

    fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError)

    fun onAdImpression()

    fun onAdShowedFullScreenContent()
}
