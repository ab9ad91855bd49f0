/*
 * Picks which stats cell state to show from the permissions and the showData flag.
 */
@file:JvmName("GameBreakdownPermissionsKt")

package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.ui.performance.shared.models.StatsCellState

fun <T> GameBreakdownPermissions.toStatsCellState(
    value: T,
    showData: Boolean,
    sampleValue: T,
): StatsCellState<T> {
    // May be null; only the sample branch accepts a null tier.
    val nextTier = premiumTier.nextTier()
    return when {
        // Checked first, so sample data wins over every access flag.
        !showData -> StatsCellState.SampleData(sampleValue, nextTier)
        // Without statistics access, a tier with no next tier makes requireNotNull throw
        // IllegalArgumentException.
        !hasAccessToStatistics -> StatsCellState.NoAccessToData(value, requireNotNull(nextTier))
        hasAccessToHandicapComparison -> StatsCellState.FullData(value)
        else -> StatsCellState.PartialAccessToData(value, requireNotNull(nextTier))
    }
}
