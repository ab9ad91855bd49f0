package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ads.interstitial.CIInterstitialAd

/** Collects the interstitial state flow and hands each event to the event collector. */
internal class InterstitialCollectLambda(private val ad: CIInterstitialAd) {
    /**
     * Suspends for as long as the flow is collected. An unmatched event ends it.
     */
    suspend operator fun invoke(): Nothing =
        ad.viewModelState.collect(InterstitialEventCollector(ad))
}
