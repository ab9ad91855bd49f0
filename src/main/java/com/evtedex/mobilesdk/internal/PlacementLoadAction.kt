/*
 * Forwards a click to the owner's ad services, cast to AdEventHandler, passing the current server
 * index, config and pending request.
 */
package com.evtedex.mobilesdk.internal

internal class PlacementLoadAction(private val placementOwner: AdLoadViewModel) {
    suspend operator fun invoke() {
        (placementOwner.adServices as AdEventHandler).onAdClicked(
            placementOwner.serverIndexFlow.value,
            placementOwner.currentConfig,
            placementOwner.pendingRequest
        )
    }
}
