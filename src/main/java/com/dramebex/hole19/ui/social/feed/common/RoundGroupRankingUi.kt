/*
 * Holds the data for a round post's group ranking card: the visible rows, the post owner, the
 * course and the total participant count.
 */
package com.dramebex.hole19.ui.social.feed.common

import com.dramebex.hole19.ui.social.common.UserUi

data class RoundGroupRankingUi(
    val userRoundRankList: List<UserRoundRankingUi>,
    val postOwnerRank: Int?,
    val leaderboardUrl: String?,
    val postOwner: UserUi,
    val isUserPost: Boolean,
    val course: PostCourseUi,
    val totalUsers: Int,
) {
    /**
     * Null when the list is empty or every row's id equals the owner's.
     */
    val firstUser: UserRoundRankingUi? = userRoundRankList.firstOrNull { it.userPublicId != postOwner.publicId }
}
