/*
 * Wraps an optional Long in a RoundSummaryPlayByPlayTapped analytics event, passing null through
 * unchanged.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.analytics.AnalyticsEvent

internal class RoundSummaryPlayByPlayTappedEventMapper : (Long?) -> AnalyticsEvent by {
    AnalyticsEvent.RoundSummaryPlayByPlayTapped(it)
}
