/*
 * Hands the activities states from source to collectUserProfileActivitiesState until the flow
 * ends; a newer state cancels unfinished handling of an older one.
 */
package com.dramebex.hole19.ui.user.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun UserProfileFragment.collectUserProfileActivitiesStateLatest(
    source: Flow<UserProfileActivityUiState>,
) {
    source.collectLatest { state ->
        collectUserProfileActivitiesState(
            state = state,
        )
    }
}
