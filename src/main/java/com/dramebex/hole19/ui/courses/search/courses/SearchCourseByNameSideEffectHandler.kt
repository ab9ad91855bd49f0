/*
 * Passes each picked course and its picker action to the fragment's side-effect handler, so it can
 * be supplied as a function value.
 */
package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction

private class SearchCourseByNameSideEffectHandler(
    private val fragment: SearchCourseByNameFragment,
) : (CoursePickUi, CoursePickerAction) -> Unit {
    override fun invoke(pickUi: CoursePickUi, action: CoursePickerAction) = fragment.handlePickCourseSideEffect(pickUi, action)
}
