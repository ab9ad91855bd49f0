/*
 * Lets a reach campaign ad event be passed as a plain function and forwards it to the ads delegate
 * unchanged.
 */
package com.dramebex.hole19.ui.social.feed.home

import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate

/** Forwards reach campaign ad events to the delegate. */
internal class ReachCampaignEventHandler(
    private val delegate: ReachCampaignAdsDelegate,
) : (ReachCampaignAdEvent) -> Unit {
    override fun invoke(event: ReachCampaignAdEvent) = delegate.handleEvent(event)
}
