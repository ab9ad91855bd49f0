package com.dramebex.hole19.ui.courses.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewFlyoverMapView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Shows every hazard list from [source] on the map view while the fragment's view is at least [minActiveState]. */
internal suspend fun bindHazardMarkers7(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<List<HazardPinUi>>,
    view: CoursePreviewFlyoverMapView,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // With collectLatest, a newer list cancels any still-suspended handling of the previous
        // one, so stale hazard lists are dropped.
        source.collectLatest { list -> view.showHazardMarkers(list) }
    }
}
