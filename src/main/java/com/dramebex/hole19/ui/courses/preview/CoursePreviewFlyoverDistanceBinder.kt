/*
 * Ties distance to hazards updates to the view lifecycle of the given fragment, which may differ
 * from the receiver fragment that handles them.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun CoursePreviewFlyoverFragment.bindDistanceToHazards(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<CoursePreviewFlyoverViewModel.DistanceToHazardsUiState>
) {
    // Reading viewLifecycleOwner throws before the view exists; repeatOnLifecycle cancels
    // collection below minActiveState and restarts it on return.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectDistanceToHazards(
            source = source
        )
    }
}
