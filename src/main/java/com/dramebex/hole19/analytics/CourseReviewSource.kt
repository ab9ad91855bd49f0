/*
 * Pairs each course review source with its lowercase key, e.g. DEEP_LINK with "deep_link".
 */
package com.dramebex.hole19.analytics

enum class CourseReviewSource(val key: String) {
    COURSE_PROFILE("course_profile"),
    DEEP_LINK("deep_link"),
    NO_SCORE_ROUND_FINISH("no_score_round_finish"),
    ROUND_SUMMARY("round_summary"),
}
