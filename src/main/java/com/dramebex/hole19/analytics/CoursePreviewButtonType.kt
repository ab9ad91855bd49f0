/*
 * Pairs each course preview button with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class CoursePreviewButtonType(val key: String) {
    CLUB_RECOMMENDATION("club_recommendation"),
    DISTANCES_TO_HAZARDS("distances_to_hazards"),
}
