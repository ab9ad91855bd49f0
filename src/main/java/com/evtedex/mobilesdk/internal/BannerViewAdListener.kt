/*
 * Forwards banner ad load results to a CIBannerView. On success it attaches the view's event
 * callback, restarts the view model and notifies the listener. On failure it moves the view model
 * to its next server and reports the error.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ads.banner.CIBannerLoadError
import com.evtedex.mobilesdk.ui.CIBannerView
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BannerViewAdListener(private val bannerView: CIBannerView) :
    BannerAdListener {

    override fun onAdLoaded(ad: BannerAd, isPrebid: Boolean, adView: AdView) {
        ad.setAdEventCallback(bannerView.attachListener)
        if (isPrebid)
            // Prebid sizing touches the AdView, so it runs on the Main dispatcher.
            CoroutineScope(Dispatchers.Main).launch(block = PrebidSizeLambda(adView, bannerView))
        bannerView.viewModel?.restart()
        bannerView.eventListener?.bannerLoaded()
        CoroutineScope(Dispatchers.IO).launch(block = BannerShowSuspendLambda(bannerView))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // The next server is requested before listeners hear of the failure.
        bannerView.viewModel?.loadNextServer()
        bannerView.eventListener?.bannerLoadFailed(
            CIBannerLoadError.toBannerLoadError(error.code)
        )
        // Error reporting runs on IO so this callback returns without waiting for it.
        CoroutineScope(Dispatchers.IO).launch { BannerLoadErrorReporter(bannerView, error).report() }
    }
}
