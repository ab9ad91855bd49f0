package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.common.ads.ReachCampaignAdEvent

// Forwards campaign ad events raised on the round summary screen.
class RoundSummaryCampaignAdEventHandler : (ReachCampaignAdEvent) -> Unit {
    /**
     * Delegates each event unchanged to onRoundSummaryCampaignAdEvent and keeps no state.
     */
    override fun invoke(p1: ReachCampaignAdEvent) = onRoundSummaryCampaignAdEvent(p1)
}
