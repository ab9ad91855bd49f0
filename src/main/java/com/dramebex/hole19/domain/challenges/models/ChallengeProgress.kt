/*
 * The current user's standing in a joined challenge, and any field may be absent.
 */
package com.dramebex.hole19.domain.challenges.models

data class ChallengeProgress(
    val progress: Float? = null,
    val rank: Int? = null,
    val score: String? = null
)
