// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves.
package com.google.android.libraries.ads.mobile.sdk.banner

interface BannerAdEventCallback {
    fun onAdClicked()

    fun onAdImpression()
}
