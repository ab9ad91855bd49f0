/*
 * Wraps a nullable Long, unchanged and null included, in a RoundSummaryScorecardTooltipShown
 * analytics event.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.analytics.AnalyticsEvent

class ScorecardTooltipShownEventMapper : Function1<Long?, AnalyticsEvent> {
    override fun invoke(p1: Long?): AnalyticsEvent = AnalyticsEvent.RoundSummaryScorecardTooltipShown(p1)
}
