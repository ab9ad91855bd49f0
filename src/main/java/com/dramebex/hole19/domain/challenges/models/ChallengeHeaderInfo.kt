/*
 * Minimal challenge reference carrying only the public id and title.
 */
package com.dramebex.hole19.domain.challenges.models

data class ChallengeHeaderInfo(
    val publicId: String,
    val title: String,
)
