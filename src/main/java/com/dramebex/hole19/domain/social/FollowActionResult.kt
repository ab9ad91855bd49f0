/*
 * Pairs a follow state with the matching list of social users.
 */
package com.dramebex.hole19.domain.social

import com.dramebex.hole19.ui.social.common.SocialUserUi

data class FollowActionResult(
    val followState: FollowUserUiState,
    val usersList: List<SocialUserUi>
)
