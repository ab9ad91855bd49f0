/*
 * Wraps a FacilityProfileActivity as a two-argument callback that routes each course pick and its
 * picker action to FacilityProfileActivity.onCoursePickerAction.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction

private class FacilityProfileActivityCoursePickerLambda(
    val activity: FacilityProfileActivity,
) : Function2<com.dramebex.hole19.ui.courses.picker.CoursePickUi, CoursePickerAction, Unit> {
    /**
     * The captured activity goes first because the handler is called on the class, not on an
     * instance.
     */
    override fun invoke(
        p1: CoursePickUi,
        p2: CoursePickerAction,
    ) = FacilityProfileActivity.onCoursePickerAction(
        activity,
        p1,
        p2,
    )
}
