/*
 * Collects profile states only while bind's view lifecycle is at least minActiveState, restarting
 * collection each time it climbs back.
 */
package com.dramebex.hole19.ui.user.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun UserProfileFragment.bindUserProfileState(
    bind: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<UserProfileUiState>,
) {
    // Suspends until that lifecycle is destroyed.
    bind.viewLifecycleOwner.repeatOnLifecycle(
        state = minActiveState,
    ) {
        collectUserProfileStateLatest(
            source = source,
        )
    }
}
