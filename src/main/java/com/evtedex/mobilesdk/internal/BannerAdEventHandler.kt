/*
 * Routes banner load results from the Google ads SDK to the session, the optional public listener
 * and background reporting. A success attaches the event forwarder, sizes adaptive creatives,
 * restarts the session and reports on the IO dispatcher. A failure moves the session to the next
 * server, then notifies and reports.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ads.banner.CIBannerEventListener
import com.evtedex.mobilesdk.ads.banner.CIBannerLoadError
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BannerAdEventHandler(
    private val eventCallback: BannerEventForwarder,
    private val scope: CoroutineScope,
    private val session: AdLoadViewModel,
    private val listener: CIBannerEventListener?,
) : BannerAdListener {

    override fun onAdLoaded(
        bannerAd: BannerAd,
        isAdaptive: Boolean,
        adView: AdView,
    ) {
        bannerAd.setAdEventCallback(eventCallback)
        if (isAdaptive) {
            // Only adaptive banners are sized, in a separate coroutine, so this callback returns
            // without waiting for it.
            scope.launch { FindCreativeSizeAction(adView, scope, session)() }
        }
        session.restart()
        listener?.bannerLoaded()

        scope.launch(Dispatchers.IO) {
            session.serverIndexFlow.value.let {
                session.adServices.onAdLoaded(
                    it,
                    session.currentConfig,
                    session.pendingRequest
                )
            }
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        session.loadNextServer()
        // The listener gets the error code mapped to the SDK's own banner error type.
        listener?.bannerLoadFailed(CIBannerLoadError.toBannerLoadError(adError.code))


        scope.launch(Dispatchers.IO) {
            LoadFailureReporter(session, adError).report()
        }
    }
}
