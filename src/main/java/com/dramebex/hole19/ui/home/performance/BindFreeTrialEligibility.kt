/*
 * Pushes free-trial eligibility from a flow into both the club statistics and statistics layouts
 * of the performance screen, collecting only while the fragment's view lifecycle is at least the
 * given state.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun bindFreeTrialEligibility(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<Boolean>,
    performanceFragment: PerformanceFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { eligible ->
            performanceFragment.binding.clubStatisticsLayout
                .setUpFreeTrialEligibility(eligible = eligible)
            // Both layouts get the same value, so they never show different eligibility.
            performanceFragment.binding.statisticsLayout
                .setUpFreeTrialEligibility(eligible = eligible)
        }
    }
}
