/*
 * Describes one row of a round ranking list: rank, user identity and display flags.
 */
package com.dramebex.hole19.ui.social.feed.common

data class UserRoundRankingUiModel(
  val rank: Int,
  val userAvatarUrl: String?,
  val userName: String,
  val userPublicId: String?,
  val isCurrentUser: Boolean,
  val highlighted: Boolean,
  val showDivider: Boolean,
)
