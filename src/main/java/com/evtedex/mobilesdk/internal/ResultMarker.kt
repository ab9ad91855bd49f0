package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

/**
 * The ad lifecycle events an ad load reports, each with the server index (or fallback id) and the
 * placement config it concerns; AdEventHandler sends them on as tracking events and debug logs.
 */
internal interface ResultMarker {
    val scope: CoroutineScope

    suspend fun onAdLoaded(placement: Int, adItem: ExtendedSource?, response: CibBid?)

    suspend fun onAdLoadFailed(placement: Int, adItem: ExtendedSource?, errorMessage: String)

    suspend fun onFallbackLoadFailed(placement: Int, adItem: ExtendedSource?, errorMessage: String)

    suspend fun onFullScreenPresented(placement: Int, adItem: ExtendedSource?)

    suspend fun onPrebidSizeError(placement: Int, adItem: ExtendedSource?, errorMessage: String)

    suspend fun onPlacementInitialised(placement: Int, adItem: ExtendedSource?)

    suspend fun onAdMiss(placement: Int, adItem: ExtendedSource?)

    suspend fun onAdImpression(placement: Int, adItem: ExtendedSource?)

    suspend fun onDismissed(placement: Int, adItem: ExtendedSource?)

    suspend fun onAdClicked(placement: Int, adItem: ExtendedSource?, response: CibBid?)

    suspend fun onFullScreenPresentFailed(placement: Int, adItem: ExtendedSource?, errorMessage: String)

    suspend fun onFallbackImpression(placement: Int, adItem: ExtendedSource?, adapterIndex: Int)
}
