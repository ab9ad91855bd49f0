/*
 * Passes follow states from source to collectFollowStatus; a newer state cancels unfinished
 * handling of an older one.
 */
package com.dramebex.hole19.ui.user.profile

import com.dramebex.hole19.domain.social.FollowUserUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun UserProfileFragment.collectFollowStatusLatest(
    source: Flow<FollowUserUiState>,
) {
    source.collectLatest { state ->
        collectFollowStatus(
            state = state,
        )
    }
}
