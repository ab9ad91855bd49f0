package com.dramebex.hole19.ui.courses.picker

/**
 * What the screen does with the course the picker returns: preview it, open its leaderboard or
 * scorecard, set it as the round's course path, or nothing beyond returning it.
 */
enum class CoursePickerAction {
    None,
    CoursePreview,
    CoursePath,
    Leaderboard,
    Scorecard,
}
