/*
 * Reports an ad miss for one request: AD_MISS when an ad is available for this index and request,
 * AD_MISS_SAAS otherwise.
 */
package com.evtedex.mobilesdk.internal

internal class AdMissAction(
    private val loader: AdEventHandler,
    private val index: Int,
    private val request: ExtendedSource
) {
    suspend operator fun invoke() {
        if (AdEventHandler.isAdAvailable(index, request)) {
            loader.forwardEvent(TrackingEvent.AD_MISS, request)
        } else {
            loader.forwardEvent(TrackingEvent.AD_MISS_SAAS, request)
        }
    }
}
