/*
 * Forwards each filter selection from the flow to the performance screen as its filter and initial
 * value, collecting only while the fragment's view lifecycle is at least the given state.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun bindFilterSelection(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<FilterSelection>,
    performanceFragment: PerformanceFragment,
) {
    // Requires the fragment's view to exist, and suspends until that view is destroyed, restarting
    // collection each time the state is reached again.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { selection ->
            performanceFragment.setFilterSelection(
                filter = selection.filter,
                value = selection.initialValue
            )
        }
    }
}
