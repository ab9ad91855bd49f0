package com.dramebex.hole19.ui.playgolf

import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction

/**
 * Forwards the picked course UI and the picker action to the fragment's pick-course side effect handler.
 */
class PlayGolfPickCourseSideEffectLambda(private val fragment: PlayGolfFragment) : Function2<CoursePickUi, CoursePickerAction, Unit> {
    override fun invoke(coursePickUi: CoursePickUi, action: CoursePickerAction) {
        // Called through the class rather than an instance, so the fragment has to be passed in
        // explicitly.
        PlayGolfFragment.`handlePickCourseSideEffect$lambda$0`(fragment, coursePickUi, action)
    }
}
