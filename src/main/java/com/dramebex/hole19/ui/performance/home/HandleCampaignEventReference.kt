/*
 * Exposes a bound call to handleEvent on a ReachCampaignAdsDelegate as a one-argument function
 * over ReachCampaignAdEvent.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleCampaignEventReference(boundReceiver: Any?) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        ReachCampaignAdsDelegate::class.java,
        "handleEvent",
        "handleEvent(Lcom/dramebex/hole19/common/ads/ReachCampaignAdEvent;)V",
        0
    ), (ReachCampaignAdEvent) -> Unit {
    /**
     * The receiver bound at construction must be a ReachCampaignAdsDelegate, or this cast throws
     * at each invocation rather than earlier.
     */
    override fun invoke(event: ReachCampaignAdEvent) {
        (receiver as ReachCampaignAdsDelegate).handleEvent(event)
    }
}
