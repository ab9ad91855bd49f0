/*
 * Holds one course leaderboard row, a user's rank and score, with nested user display data.
 */
package com.dramebex.hole19.domain.courses.models

import com.dramebex.hole19.uilegacy.premium.PremiumTier

data class CourseLeaderboardItem(
    val user: User,
    val rank: Int,
    val score: Int
) {
    data class User(
        val publicId: String,
        val name: String,
        val avatar: String?,
        val premiumTier: PremiumTier,
        val isSelf: Boolean
    )
}
