/*
 * One player's place in a round ranking; avatar and public id may be absent.
 */
package com.dramebex.hole19.domain.social.models

data class PostRoundRanking(
    val rank: Int,
    val userAvatarUrl: String?,
    val userName: String,
    val userPublicId: String?,
)
