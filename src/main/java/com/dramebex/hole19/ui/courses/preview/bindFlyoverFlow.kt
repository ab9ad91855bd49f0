/*
 * Delivers show-distance-arcs flags to the fragment only while its view lifecycle is at least
 * minActiveState.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun bindFlyoverFlow(
    fragment: CoursePreviewFlyoverFragment,
    minActiveState: Lifecycle.State,
    showDistanceArcs: Flow<Boolean>,
) {
    // Suspends the caller until the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectFlyoverFlow(
            showDistanceArcs = showDistanceArcs,
            fragment = fragment,
        )
    }
}
