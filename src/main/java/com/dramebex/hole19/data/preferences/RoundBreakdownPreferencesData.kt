/*
 * Immutable preference snapshot: an optional tracked round id and two flags, all unset by default.
 */
package com.dramebex.hole19.data.preferences

data class RoundBreakdownPreferencesData(
    val trackedRoundPublicId: String? = null,
    val hasUserSeenHomeBadge: Boolean = false,
    val hasUserViewedBreakdown: Boolean = false
)
