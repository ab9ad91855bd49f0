/*
 * Relays side effects from the flow to the performance screen's handler, collecting only while the
 * fragment's view lifecycle is at least the given state.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun bindSideEffects(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<PerformanceSideEffect>,
    performanceFragment: PerformanceFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // A newer effect cancels the block for the previous one if that block is still suspended.
        source.collectLatest { effect ->
            performanceFragment.handleSideEffects(
                effect = effect
            )
        }
    }
}
