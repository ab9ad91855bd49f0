/*
 * Feeds each value of a flow to the handler from collectFlowABody while the activity stays at
 * least at minActiveState.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun <T> collectFlowAOnLifecycle(
    owner: ComponentActivity,
    minActiveState: Lifecycle.State,
    flow: Flow<T>,
    facility: FacilityProfileActivity,
) {
    owner.repeatOnLifecycle(minActiveState) {
        // collectFlowABody(facility) is called again for every value, and collectLatest cancels an
        // unfinished handler when a newer value arrives.
        flow.collectLatest { value -> collectFlowABody(facility).invoke(value) }
    }
}
