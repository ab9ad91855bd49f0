/*
 * Dispatches each interstitial state event: lifecycle events are logged through the optional debug
 * service, load requests start a server load with the placement config, loaded and failed events
 * reach the ad's listener, and the publisher fallback runs the ad's optional publisher callback.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.CIMobileAds
import com.evtedex.mobilesdk.ads.interstitial.CIInterstitialAd

import kotlinx.coroutines.flow.FlowCollector

/** Forwards interstitial state events to the ad's callbacks. */
internal class InterstitialEventCollector(private val ad: CIInterstitialAd) :
    FlowCollector<InterstitialEvent> {
    override suspend fun emit(value: InterstitialEvent) {
        val event = value
        // Events are matched by equality with shared instances, except InterstitialLoadRequest, which is
        // matched by type.
        if (event == InterstitialInitialised.INSTANCE) {
            CIMobileAds.debugService?.logAsync("Interstitial ad initialised")
        } else if (event is InterstitialLoadRequest) {
            ad.loadFromServer(event.placement.config, 0)
        } else if (event == InterstitialLoaded.INSTANCE) {
            CIMobileAds.debugService?.logAsync("Interstitial ad loaded")
            ad.eventListener.interstitialLoaded()
        } else if (event == InterstitialLoadFailed.INSTANCE) {
            CIMobileAds.debugService?.logAsync("Interstitial ad load failed")
            ad.eventListener.interstitialLoadFailed()
        } else if (event == InterstitialPublisherFallback.DEFAULT) {
            // The publisher callback may be null, in which case only the log line runs.
            ad.publisher?.invoke()
            CIMobileAds.debugService?.logAsync("Interstitial ad called publisher fallback")
        } else {
            // Any other event, including instances not equal to the shared ones, throws.
            throw NoWhenBranchMatchedException()
        }
    }
}
