package com.dramebex.hole19.ui.performance.filters.coursesplayed

data class CoursesPlayedFilterUiState(
    val lastPlayed: CourseFilterItem? = null,
    val courses: List<CourseFilterItem> = emptyList(),
    val selectedCourseIds: Set<String> = emptySet(),
    val searchQuery: String = "",
) {
    val hasFilter: Boolean get() = selectedCourseIds.isNotEmpty()
    val isSearching: Boolean get() = searchQuery.isNotBlank()

    /** All courses as a flat list — lastPlayed first, then the other courses. */
    private val allCourses: List<CourseFilterItem> get() = listOfNotNull(lastPlayed) + courses

    /** Courses filtered by search query when user is searching. */
    val filteredCourses: List<CourseFilterItem> get() {
        // Trimming makes a whitespace-only query count as no search, matching isSearching's
        // isNotBlank check.
        val query = searchQuery.trim()
        return if (query.isNotEmpty()) {
            allCourses.filter { course ->
                course.courseName.contains(query, ignoreCase = true) ||
                    course.locationName.contains(query, ignoreCase = true)
            }
        } else {
            // With no query, lastPlayed is left out here; it shows up in the results only while
            // searching.
            courses
        }
    }
}
