/*
 * Binds user statistics collection to the view lifecycle of the receiver fragment.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.bindUserStatistics(
    source: Flow<UserStatistics>,
    fragment: PerformanceFragment,
    minActiveState: Lifecycle.State
) {
    // Collection starts when the view reaches minActiveState and is cancelled when the view drops
    // below it; this call suspends until the view is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectUserStatistics(fragment, source)
    }
}
