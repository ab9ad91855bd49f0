/*
 * One row of a round ranking, with flags for the current user, highlighting and whether a divider
 * is shown.
 */
package com.dramebex.hole19.ui.social.feed.common

data class UserRoundRankingUi(
    val rank: Int,
    val userAvatarUrl: String?,
    val userName: String,
    val userPublicId: String?,
    val isCurrentUser: Boolean,
    val highlighted: Boolean,
    val showDivider: Boolean,
)
