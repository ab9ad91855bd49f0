/*
 * Holds club statistics for a summary, and either highlighted club or the longest drive may be
 * null.
 */
package com.dramebex.hole19.domain.performance.models

/**
 * Summary of club-specific statistics.
 */
data class ClubStatsSummary(
    val mostUsedClub: HighlightedClub?,
    val mostAccurateClub: HighlightedClub?,
    val longestDrive: Int?,
    val totalClubs: Int
) {
    /**
     * Accuracy may be null even when a club is highlighted.
     */
    data class HighlightedClub(
        val clubName: String,
        val accuracyPercentage: Float?,
        val totalStrokes: Int
    )
}
