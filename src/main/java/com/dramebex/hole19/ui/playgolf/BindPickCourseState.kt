package com.dramebex.hole19.ui.playgolf

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiState
import kotlinx.coroutines.flow.collectLatest

/**
 * Forwards the latest [CoursePickerUiState] from [source] to [PlayGolfFragment.handlePickCourseState]
 * while the view lifecycle of [fragment] is at least in [minActiveState].
 */
suspend fun bindPickCourseState(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: kotlinx.coroutines.flow.Flow<CoursePickerUiState>,
    receiver: PlayGolfFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // A newer state cancels an unfinished handlePickCourseState call; each lifecycle restart
        // collects source anew.
        source.collectLatest { receiver.handlePickCourseState(it) }
    }
}
