/*
 * Passes one CourseTees value straight through to the given activity's setCourseTees.
 */
package com.dramebex.hole19.uilegacy.courses.preview

internal fun CoursePreviewActivity.applyCourseTees(instance: CoursePreviewActivity, courseTees: CourseTees) {
    instance.setCourseTees(courseTees)
}
