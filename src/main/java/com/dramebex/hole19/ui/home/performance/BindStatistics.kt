/*
 * Pushes each statistics value and its filter into the statistics layout while the view lifecycle
 * is at least minActiveState.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PerformanceFragment.bindStatistics(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<OverallStatistics>
) {
    // Collection stops when the view drops below that state and starts again on return.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest {
            binding.statisticsLayout.setStatistics(
                it.statistics,
                it.filter
            )
        }
    }
}
