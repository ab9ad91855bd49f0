/*
 * Passes each arcs flag to the fragment, and a newer flag cancels a still-running handler for the
 * previous one.
 */
package com.dramebex.hole19.ui.courses.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectFlyoverFlow(
    showDistanceArcs: Flow<Boolean>,
    fragment: CoursePreviewFlyoverFragment,
) {
    showDistanceArcs.collectLatest { showArcs ->
        fragment.showDistanceArcs(showArcs)
    }
}
