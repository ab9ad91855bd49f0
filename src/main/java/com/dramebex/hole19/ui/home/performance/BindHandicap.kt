/*
 * Mirrors a nullable handicap flow onto the performance screen, taking the empty-handicap setup
 * for null and the value otherwise.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PerformanceFragment.bindHandicap(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<Float?>
) {
    // Suspends until the view lifecycle is destroyed, restarting collection each time it reaches
    // minActiveState again.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { handicap ->
            when (handicap) {
                null -> setupForEmptyHandicap()
                else -> setHandicap(handicap)
            }
        }
    }
}
