package com.dramebex.hole19.domain.performance.models

/**
 * User Strokes Gained summary.
 *
 * Contains the total value plus per-category values
 * for Tee Shots, Approach, Short Game, and Putting.
 *
 * @param totalValue Total Strokes Gained value
 * @param teeShotsValue Tee Shots category value
 * @param approachValue Approach category value
 * @param shortGameValue Short Game category value
 * @param puttingValue Putting category value
 */
data class UserStrokesGainedSummary(
    val totalValue: Float,
    val teeShotsValue: Float,
    val approachValue: Float,
    val shortGameValue: Float,
    val puttingValue: Float
)
