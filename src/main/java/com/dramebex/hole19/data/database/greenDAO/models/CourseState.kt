package com.dramebex.hole19.data.database.greenDAO.models

/**
 * The STATE column of a course row. A course downloaded and stored on the device is SAVED.
 */
enum class CourseState(val value: Int) {
    SAVED(1),
}
