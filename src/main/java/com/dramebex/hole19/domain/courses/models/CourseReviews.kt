/*
 * Holds a page of UI-ready course reviews, an optional userReview and a total count, paged by
 * cursor.
 */
package com.dramebex.hole19.domain.courses.models

import com.dramebex.hole19.domain.pagination.v2.Pagination
import com.dramebex.hole19.uilegacy.courses.profile.reviews.CourseReviewUi
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUi

/**
 * All fields have defaults, so CourseReviews() is an empty page.
 */
data class CourseReviews(
    val reviews: List<CourseReviewUi> = emptyList(),
    val userReview: CourseRatingUi? = null,
    val reviewsCount: Int = 0,
    override val nextCursor: Long? = null
) : Pagination<Long>
