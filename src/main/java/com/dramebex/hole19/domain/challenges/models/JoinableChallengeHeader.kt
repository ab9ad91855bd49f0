/*
 * Mirrors JoinableChallenge over a ChallengeHeader; hasJoined is var, so it can change in place.
 */
package com.dramebex.hole19.domain.challenges.models

data class JoinableChallengeHeader(
    val challenge: ChallengeHeader,
    var hasJoined: Boolean,
    val progress: ChallengeProgress? = null,
)
