/*
 * Collects leaderboard side effects from a flow and passes each one to the leaderboard activity,
 * but only while the given activity's lifecycle is at or above the minimum state.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Hands every leaderboard side effect to the activity while it is at least in [minActiveState].
 */
class LeaderboardSideEffectCollector(
    @JvmField
    val activity: ComponentActivity,
    @JvmField
    val minActiveState: Lifecycle.State,
    @JvmField
    val source: Flow<LeaderboardSideEffect>,
    @JvmField
    val leaderboardActivity: LeaderboardActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the activity is destroyed, stopping collection when the lifecycle drops below
     * minActiveState and restarting it from the flow when it returns.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit =
        activity.repeatOnLifecycle(minActiveState) {
            // A new effect cancels the handling of the previous one if that handling is still
            // suspended.
            source.collectLatest { leaderboardSideEffect ->
                leaderboardActivity.handleSideEffect(leaderboardSideEffect)
            }
        }
}
