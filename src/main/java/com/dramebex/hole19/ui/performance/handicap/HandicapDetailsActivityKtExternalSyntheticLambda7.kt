/*
 * A function object that passes each ReachCampaignAdEvent it is invoked with to
 * `HandicapDetailsScreen$lambda$9$0` and returns that call's result.
 */
package com.dramebex.hole19.ui.performance.handicap

import com.dramebex.hole19.common.ads.ReachCampaignAdEvent

class HandicapDetailsActivityKtExternalSyntheticLambda7 : Function1<ReachCampaignAdEvent, Unit> {
    override fun invoke(event: ReachCampaignAdEvent) {
      return `HandicapDetailsScreen$lambda$9$0`(event)
    }
}
