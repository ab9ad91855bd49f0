/*
 * Collects activities states only while bind's view lifecycle is at least minActiveState, stopping
 * below that state and restarting from scratch on return.
 */
package com.dramebex.hole19.ui.user.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun UserProfileFragment.bindUserProfileActivitiesState(
    bind: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<UserProfileActivityUiState>,
) {
    // Suspends until that lifecycle is destroyed.
    bind.viewLifecycleOwner.repeatOnLifecycle(
        state = minActiveState,
    ) {
        collectUserProfileActivitiesStateLatest(
            source = source,
        )
    }
}
