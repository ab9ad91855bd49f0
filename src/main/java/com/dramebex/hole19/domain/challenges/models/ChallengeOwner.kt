/*
 * Identifies a challenge owner, and isMyself marks whether the viewer owns it.
 */
package com.dramebex.hole19.domain.challenges.models

data class ChallengeOwner(
    val firstName: String,
    val publicId: String,
    val isMyself: Boolean
)
