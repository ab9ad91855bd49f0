/*
 * Forwards interstitial ad callbacks to the ad's view model. The callbacks are not suspending, so
 * each one launches its suspending call in viewModelScope. Clicks, dismissals and impressions are
 * recorded as display events. A failure to show retries with the next server, and a shown ad
 * reports its presentation with the current server index and config.
 */
package com.evtedex.mobilesdk.internal

import androidx.lifecycle.viewModelScope
import com.evtedex.mobilesdk.ads.interstitial.CIInterstitialAd
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import kotlinx.coroutines.launch

class InterstitialEventForwarder(private val ad: CIInterstitialAd) : InterstitialAdEventCallback {
    override fun onAdClicked() {
        val wc = ad.viewModel
        wc.viewModelScope.launch { wc.recordDisplayEvent(clicked = true) }
    }

    override fun onAdDismissedFullScreenContent() {
        val wc = ad.viewModel
        wc.viewModelScope.launch { wc.recordDisplayEvent(dismissed = true) }
        // The listener is told at once and does not wait for the launched recording to finish.
        ad.eventListener.interstitialDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
        val wc = ad.viewModel
        val errorMsg = error.message
        wc.viewModelScope.launch { wc.retryWithNextServer(errorMsg) }
    }

    override fun onAdImpression() {
        val wc = ad.viewModel
        wc.viewModelScope.launch { wc.recordDisplayEvent(impression = true) }
    }

    override fun onAdShowedFullScreenContent() {
        val wc = ad.viewModel
        wc.viewModelScope.launch {
            wc.configService.onFullScreenPresented(wc.serverIndex.value, wc.currentConfig)
        }
    }
}
