// Stand-in for the Google Mobile Ads SDK (play-services-ads), whose dependency play-services-ads-api no registry here
// serves: the ad event callbacks. Each event is optional for a listener, so the base does nothing on it.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClicked() = Unit

    open fun onAdClosed() = Unit

    open fun onAdFailedToLoad(error: LoadAdError) = Unit

    open fun onAdImpression() = Unit

    open fun onAdLoaded() = Unit

    open fun onAdOpened() = Unit
}
