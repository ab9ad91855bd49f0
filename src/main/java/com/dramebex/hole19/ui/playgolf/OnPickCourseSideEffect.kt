package com.dramebex.hole19.ui.playgolf

import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect

/** Passes a course picker side effect on to [PlayGolfFragment.handlePickCourseSideEffect]. */
suspend fun onPickCourseSideEffect(
    effect: CoursePickerSideEffect,
    receiver: PlayGolfFragment,
) {
    // Runs in the caller's coroutine, with no lifecycle check of its own.
    receiver.handlePickCourseSideEffect(effect)
}
