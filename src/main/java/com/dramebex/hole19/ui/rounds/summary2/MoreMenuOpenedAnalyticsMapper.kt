/*
 * Turns a local round id, null included, into a RoundSummaryMoreMenuOpened analytics event.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.analytics.AnalyticsEvent

class MoreMenuOpenedAnalyticsMapper : (Long?) -> AnalyticsEvent {
    override operator fun invoke(localRoundId: Long?): AnalyticsEvent {
        return AnalyticsEvent.RoundSummaryMoreMenuOpened(localRoundId)
    }
}
