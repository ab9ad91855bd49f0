package com.dramebex.hole19.domain.rounds.models.rounds

import com.dramebex.hole19.analytics.RoundStartType as AnalyticsRoundStartType

/**
 * Exhaustive when: a new RoundStartType value won't compile until mapped here.
 */
fun RoundStartType.toAnalytics(): AnalyticsRoundStartType =
    when (this) {
        RoundStartType.Now -> AnalyticsRoundStartType.NOW
        RoundStartType.Future -> AnalyticsRoundStartType.FUTURE
    }
