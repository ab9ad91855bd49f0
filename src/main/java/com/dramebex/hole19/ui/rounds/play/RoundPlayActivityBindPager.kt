/*
 * Collects pager data only while the activity's lifecycle is at least the given state.
 * repeatOnLifecycle cancels collection below that state and restarts it on each re-entry.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun RoundPlayActivity.bindPagerSetup(
    lifecycleScope: ComponentActivity,
    lifecycleState: Lifecycle.State,
    pagerFlow: Flow<RoundPagerData>,
) {
    lifecycleScope.repeatOnLifecycle(lifecycleState) {
        collectPagerData(pagerFlow)
    }
}
