package com.dramebex.hole19.ui.courses.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.domain.courses.usecases.PlaysLikeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Pushes every plays-like state from [source] into the fragment while its view is at least [minActiveState]. */
internal suspend fun bindPlaysLikeState(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<PlaysLikeState>,
    receiver: CoursePreviewFlyoverFragment,
) {
    // Call only once the view exists: viewLifecycleOwner throws before onCreateView returns and
    // after onDestroyView.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { state -> receiver.setPlaysLikeState(state) }
    }
}
