/*
 * Casts its one argument to ReachCampaignAdEvent and returns performanceScreenLambda5$0's result;
 * null or other types throw.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.common.ads.ReachCampaignAdEvent

class PerformanceFragmentKtExternalSyntheticLambda10 : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = `performanceScreenLambda5$0`(p0 as ReachCampaignAdEvent)
}
