/*
 * Collects course picker UI states from a flow and passes each one to the fragment's picker state
 * handler.
 */
package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.ui.courses.picker.CoursePickerUiState
import kotlinx.coroutines.flow.FlowCollector

private class CoursePickerStateCollector(
    private val receiver: SearchCourseByNameFragment,
) : FlowCollector<CoursePickerUiState> {
    /**
     * The upstream flow cannot emit its next state until the fragment's handler returns.
     */
    override suspend fun emit(value: CoursePickerUiState) = receiver.handlePickCourseState(value)
}
