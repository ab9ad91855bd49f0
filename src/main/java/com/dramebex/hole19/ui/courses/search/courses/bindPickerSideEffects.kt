/*
 * Sends course picker side effects to the receiver's handler while the fragment's view lifecycle
 * is at or above minActiveState.
 */
package com.dramebex.hole19.ui.courses.search.courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun bindPickerSideEffects(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<CoursePickerSideEffect>,
    receiver: SearchCourseByNameFragment,
) {
    // This call suspends until the view lifecycle is destroyed; collection stops when the
    // lifecycle drops below the state and starts again with a new collect when it returns.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { receiver.handlePickCourseSideEffect(it) }
    }
}
