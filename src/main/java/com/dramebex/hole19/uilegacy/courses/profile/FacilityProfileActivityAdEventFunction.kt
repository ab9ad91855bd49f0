/*
 * Adapts a ReachCampaignAdsDelegate into a one-argument function value that forwards each ad event
 * to the delegate's handleEvent.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate
import kotlin.jvm.internal.FunctionReferenceImpl

private class FacilityProfileActivityAdEventFunction(
    receiver: ReachCampaignAdsDelegate,
) : FunctionReferenceImpl(
    1,
    receiver,
    ReachCampaignAdsDelegate::class.java,
    "handleEvent",
    "handleEvent(Lcom/dramebex/hole19/common/ads/ReachCampaignAdEvent;)V",
    0
),
    Function1<ReachCampaignAdEvent, Unit> {
    /**
     * The base class stores the receiver untyped, so it is cast back to the delegate before
     * forwarding.
     */
    override fun invoke(p1: ReachCampaignAdEvent) = (receiver as ReachCampaignAdsDelegate).handleEvent(p1)
}
