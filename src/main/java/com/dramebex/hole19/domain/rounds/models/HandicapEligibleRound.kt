package com.dramebex.hole19.domain.rounds.models

import java.util.Date

/**
 * Minimal round data used to check handicap eligibility.
 */
data class HandicapEligibleRound(
    val serverId: Long,
    val isHcp: Boolean,
    val startedAt: Date,
    val scoreDifferential: Float?,
)
