/*
 * Reviews screen state; defaults to loading with empty name, zero count, no reviews, no error.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews

import com.dramebex.hole19.domain.exceptions.H19Exception

data class CourseReviewsUi(
    val isLoading: Boolean = true,
    val courseName: String = "",
    val reviewsCount: Int = 0,
    val reviews: List<CourseReviewUi> = emptyList(),
    val error: H19Exception? = null,
)
