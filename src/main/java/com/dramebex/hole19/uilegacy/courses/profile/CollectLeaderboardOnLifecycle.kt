/*
 * Pushes each leaderboard preview from a flow into the facility screen while the activity's
 * lifecycle is at least at minActiveState.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectLeaderboardOnLifecycle(
    owner: ComponentActivity,
    minActiveState: Lifecycle.State,
    flow: Flow<LeaderboardPreview>,
    facility: FacilityProfileActivity,
) {
    // Collection restarts each time the state is reached again and is cancelled when the lifecycle
    // drops below it; the call suspends until the lifecycle is destroyed.
    owner.repeatOnLifecycle(minActiveState) {
        flow.collectLatest { preview ->
            facility.setLeaderboardPreview(preview.entries, preview.showViewAllButton)
        }
    }
}
