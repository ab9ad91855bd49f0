/*
 * Holds fixed sample courses used to fill previews of the courses played filter.
 */
package com.dramebex.hole19.ui.performance.filters.coursesplayed

/** Sample courses for the played-courses filter previews. */
internal object TestData {
    /**
     * Round counts fall from 12 to 1, and the last course omits locationName so that previews also
     * show its default.
     */
    val filteringItems = listOf(
        CourseFilterItem("00001", "Royal Oak Golf Club", roundCount = 12, locationName = "Lisbon, Portugal"),
        CourseFilterItem("00004", "Pine Valley Links", roundCount = 8, locationName = "Porto, Portugal"),
        CourseFilterItem("00007", "Cliffside Golf Course", roundCount = 3, locationName = "Faro, Portugal"),
        CourseFilterItem("00009", "Riverside Country Club", roundCount = 1),
    )
}
