/*
 * Forwards each course picker side effect to handleCoursePickerSideEffects on the settings
 * fragment.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect

internal suspend fun RoundSetupSettingsFragment.handleCoursePickerEffect(effect: CoursePickerSideEffect) {
    handleCoursePickerSideEffects(effect)
}
