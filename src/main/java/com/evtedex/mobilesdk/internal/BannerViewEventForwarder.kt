/*
 * Relays banner click and impression callbacks to the view's event listener, then launches a
 * background refresh for each event.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ui.CIBannerView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BannerViewEventForwarder(private val bannerView: CIBannerView) : BannerAdEventCallback {
	override fun onAdClicked() {
		bannerView.eventListener?.bannerClicked()
		// The listener is notified first; the refresh then runs on an IO coroutine, and clicks use
		// the targeting variant of the refresh.
		CoroutineScope(Dispatchers.IO).launch {
			BannerRefreshWithTargeting(bannerView)()
		}
	}

	override fun onAdImpression() {
		bannerView.eventListener?.bannerImpression()
		CoroutineScope(Dispatchers.IO).launch {
			BannerRefresh(bannerView)()
		}
	}
}
