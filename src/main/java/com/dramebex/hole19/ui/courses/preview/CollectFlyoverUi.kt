/*
 * Passes each hole UI from the flow to the flyover fragment, only while the host fragment's view
 * is at least at the given lifecycle state.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectFlyoverUi(
    host: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<CoursePreviewHoleUi>,
    flyoverFragment: CoursePreviewFlyoverFragment
) {
    // This uses the view lifecycle rather than the fragment's own lifecycle, so collection ends
    // when the view is destroyed.
    host.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { ui -> flyoverFragment.displayFlyover(ui) }
    }
}
