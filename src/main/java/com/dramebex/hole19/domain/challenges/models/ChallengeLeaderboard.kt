/*
 * Holds one page of challenge leaderboard items plus the Pagination cursor.
 */
package com.dramebex.hole19.domain.challenges.models

import com.dramebex.hole19.domain.pagination.v2.Pagination

data class ChallengeLeaderboard(
    val items: List<ChallengeLeaderboardItem>,
    override val nextCursor: String?
) : Pagination<String>
