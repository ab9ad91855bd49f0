/*
 * Passes each emitted list of recent courses to applyRecentCourses, which keeps only FacilityUi
 * items.
 */
package com.dramebex.hole19.ui.courses.search.courses

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun <T> SearchCourseByNameFragment.collectRecentCourses(source: Flow<List<T>>) {
    source.collectLatest { courses ->
        applyRecentCourses(courses)
    }
}
