/*
 * Wraps RoundSetupSettingsFragment.handleCoursePickerSideEffects as a function value, with the
 * fragment fixed when the object is built.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction

class CoursePickerSideEffectsLambda(
    private val fragment: RoundSetupSettingsFragment,
) : (CoursePickUi, CoursePickerAction) -> Any {
    /**
     * Passes the stored fragment first and returns the handler's result unchanged.
     */
    override fun invoke(state: CoursePickUi, action: CoursePickerAction): Any =
        RoundSetupSettingsFragment.handleCoursePickerSideEffects(fragment, state, action)
}
