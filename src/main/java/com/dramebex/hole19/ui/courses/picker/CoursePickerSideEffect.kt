/*
 * One-off events for the course picker screen: show an error, open the picker with its courses and
 * selection, or report a picked course, each paired with its action.
 */
package com.dramebex.hole19.ui.courses.picker

import hole19.core.utils.TextResource

sealed interface CoursePickerSideEffect {

    class ShowError(val message: TextResource) : CoursePickerSideEffect

    class OpenCoursePicker(
        val courses: List<CoursePickUi>,
        val selectedCourseId: String?,
        val action: CoursePickerAction
    ) : CoursePickerSideEffect

    class CoursePicked(val course: CoursePickUi, val action: CoursePickerAction) : CoursePickerSideEffect
}
