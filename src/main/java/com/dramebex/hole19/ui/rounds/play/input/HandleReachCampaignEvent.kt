/*
 * Wraps a ReachCampaignAdsDelegate as a function of ReachCampaignAdEvent, so each event is passed
 * unchanged to its handleEvent.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate

private class HandleReachCampaignEvent(private val delegate: ReachCampaignAdsDelegate) :
    (ReachCampaignAdEvent) -> Unit {
    override fun invoke(event: ReachCampaignAdEvent) {
        delegate.handleEvent(event)
    }
}
