/*
 * Holds one friend in a live round: round group, leaderboard slug, player count, name and optional
 * avatar.
 */
package com.dramebex.hole19.domain.social.models

data class FriendPlayingNow(
    val roundGroupId: String,
    val leaderboardSlug: String,
    val totalPlayers: Int,
    val firstName: String,
    val lastName: String?,
    val avatarUrl: String?
)
