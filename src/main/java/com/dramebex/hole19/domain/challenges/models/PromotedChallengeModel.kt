/*
 * Wraps a single JoinableChallengeHeader and adds no fields of its own.
 */
package com.dramebex.hole19.domain.challenges.models

data class PromotedChallengeModel(
    val joinableChallenge: JoinableChallengeHeader,
)
