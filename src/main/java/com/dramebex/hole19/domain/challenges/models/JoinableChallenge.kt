/*
 * Pairs a challenge with a joined flag and optional progress, defaulting to null.
 */
package com.dramebex.hole19.domain.challenges.models

data class JoinableChallenge(
    val challenge: Challenge,
    val hasJoined: Boolean,
    val progress: ChallengeProgress? = null,
)
