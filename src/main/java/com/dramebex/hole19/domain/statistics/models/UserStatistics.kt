/*
 * Holds a handicap that may be absent, a round count and an average score.
 */
package com.dramebex.hole19.domain.statistics.models

data class UserStatistics(
    val handicap: Float?,
    val numberOfRounds: Int,
    val avgScore: Float
)
