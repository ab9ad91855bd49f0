/*
 * Turns a nullable Long into a RoundBreakdownTapped analytics event, passing it through unchanged.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.analytics.AnalyticsEvent

class RoundBreakdownTappedEventMapper : Function1<Long?, AnalyticsEvent> {
    override fun invoke(p1: Long?): AnalyticsEvent = AnalyticsEvent.RoundBreakdownTapped(p1)
}
