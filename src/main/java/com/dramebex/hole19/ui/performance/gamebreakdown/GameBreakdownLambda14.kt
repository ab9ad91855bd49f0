/*
 * Receives a reach campaign ad event and hands it unchanged to gameBreakdownScreenLambda15.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown

import com.dramebex.hole19.common.ads.ReachCampaignAdEvent

internal class GameBreakdownLambda14 : Function1<ReachCampaignAdEvent, Unit> {
    override fun invoke(p0: ReachCampaignAdEvent) {
        gameBreakdownScreenLambda15(p0)
    }
}
