package com.dramebex.hole19.domain.performance.models

/**
 * User Strokes Gained data.
 *
 * @param summary Strokes Gained summary
 */
data class UserStrokesGained(
    val summary: UserStrokesGainedSummary
)
