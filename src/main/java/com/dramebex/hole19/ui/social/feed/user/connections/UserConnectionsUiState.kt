/*
 * Immutable list-of-users screen state; by default it is loading with no users yet.
 */
package com.dramebex.hole19.ui.social.feed.user.connections

import com.dramebex.hole19.ui.social.common.SocialUserUi

data class UserConnectionsUiState(
  val users: List<SocialUserUi> = emptyList(),
  val isLoading: Boolean = true,
)
