/*
 * Holds the round-breakdown indicator state together with the tracked round id, the home badge
 * flag and the viewed flag.
 */
package com.dramebex.hole19.data.managers

import com.dramebex.hole19.domain.rounds.models.breakdown.RoundBreakdownIndicatorState

data class RoundBreakdownIndicatorData(
    val state: RoundBreakdownIndicatorState,
    val trackedRoundPublicId: String?,
    val showHomeBadge: Boolean,
    val hasUserViewedBreakdown: Boolean,
)
