/*
 * Holds a reviews page, its pagination, the current user's own rating and total count; all fields
 * default.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews

import com.dramebex.hole19.data.network.models.response.social.Pagination
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUiModel

data class CourseReviews(
    val reviews: List<CourseReviewUiModel> = emptyList(),
    val pagination: Pagination = Pagination(),
    val userReview: CourseRatingUiModel? = null,
    val reviewsCount: Int = 0
)
