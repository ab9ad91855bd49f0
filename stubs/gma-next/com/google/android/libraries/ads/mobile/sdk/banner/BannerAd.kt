// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: a loaded banner (none loads here).
package com.google.android.libraries.ads.mobile.sdk.banner

interface BannerAd {
    fun setAdEventCallback(adEventCallback: BannerAdEventCallback)
}
