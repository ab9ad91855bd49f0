/*
 * Forwards each side effect from the flow to the activity while the activity is at least in
 * minActiveState. Collection stops below that state and restarts on return, and collectLatest
 * cancels an unfinished handling block when a newer effect arrives.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class HomeActivitySideEffectCollector(
    private val activity: HomeActivity,
    private val source: Flow<HomeSideEffect>,
    private val minActiveState: Lifecycle.State,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(minActiveState) {
            source.collectLatest { effect ->
                activity.handleSideEffect(effect)
            }
        }
    }
}
