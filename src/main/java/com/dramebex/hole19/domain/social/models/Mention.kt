/*
 * Describes a user mention in a post and round, bounded by the integers from and to.
 */
package com.dramebex.hole19.domain.social.models

data class Mention(
    val userId: String,
    val userPublicId: String,
    val from: Int,
    val to: Int,
    val postId: String,
    val roundId: String
)
