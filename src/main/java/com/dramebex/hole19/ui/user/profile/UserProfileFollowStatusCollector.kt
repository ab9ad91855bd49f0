/*
 * Forwards one follow state to updateFollowStatus, as called by collectFollowStatusLatest.
 */
package com.dramebex.hole19.ui.user.profile

import com.dramebex.hole19.domain.social.FollowUserUiState

internal fun UserProfileFragment.collectFollowStatus(
    state: FollowUserUiState,
) {
    updateFollowStatus(state)
}
