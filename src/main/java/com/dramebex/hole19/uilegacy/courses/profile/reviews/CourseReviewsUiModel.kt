/*
 * Holds a course's name, review count and reviews, each defaulting to empty or zero.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews

data class CourseReviewsUiModel(
    val courseName: String = "",
    val reviewsCount: Int = 0,
    val reviews: List<CourseReviewUiModel> = emptyList()
)
