/*
 * Passes each reach campaign ad event to the ads delegate, so the search screen can hand ad
 * handling over as a plain function value.
 */
package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate

private class ReachCampaignAdEventHandler(
    private val delegate: ReachCampaignAdsDelegate,
) : (ReachCampaignAdEvent) -> Unit {
    override fun invoke(event: ReachCampaignAdEvent) = delegate.handleEvent(event)
}
