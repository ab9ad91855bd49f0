/*
 * Maps a course-reviews network response into CourseReviews with UI-ready reviews.
 */
package com.dramebex.hole19.domain.courses.models

import com.dramebex.hole19.data.network.models.response.course.CourseReviewsResponse
import com.dramebex.hole19.domain.social.models.toSocialUserModel
import com.dramebex.hole19.ui.social.common.toSocialUi
import com.dramebex.hole19.uilegacy.courses.profile.reviews.CourseReviewUi
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUi

/**
 * The reviewer passes through the social user model into its UI form; rating, description and date
 * copy across.
 */
fun CourseReviewsResponse.CourseReview.toCourseReview(
    currentUserPublicId: String
): CourseReviewUi = CourseReviewUi(
    user.toSocialUserModel(currentUserPublicId).toSocialUi(),
    rating,
    description,
    date
)

/**
 * A null rating or description in userReview becomes 0 or an empty string; a null userReview stays
 * null.
 */
fun CourseReviewsResponse.toCourseReviews(currentUserPublicId: String): CourseReviews =
    CourseReviews(
        reviewsCount = totalCount,
        nextCursor = pagination.nextCursor,
        reviews = data.map { it.toCourseReview(currentUserPublicId) },
        userReview = userReview?.let { CourseRatingUi(it.rating ?: 0, it.description ?: "") },
    )
