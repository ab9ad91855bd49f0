/*
 * Converts a course reviews response into UI models, resolving each reviewer against the current
 * user's public id and turning the current user's own review into a rating model.
 */
@file:JvmName("CourseReviewsKt")

package com.dramebex.hole19.uilegacy.courses.profile.reviews

import com.dramebex.hole19.data.network.models.response.course.CourseReviewsResponse
import com.dramebex.hole19.domain.social.models.toSocialUserModel
import com.dramebex.hole19.ui.social.common.toSocialUiModel
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUiModel

/**
 * reviewsCount comes from totalCount rather than data.size, so it counts all reviews, not only
 * this page.
 */
fun CourseReviewsResponse.toUiModel(currentUserPublicId: String) =
    CourseReviews(
        reviews = data.map { it.toUiModel(currentUserPublicId) },
        pagination = pagination,
        userReview = userReview?.let {
            // A null rating becomes 0 and a null description becomes an empty string before they
            // reach the rating model.
            CourseRatingUiModel(
                rating = it.rating ?: 0,
                description = it.description.orEmpty(),
            )
        },
        reviewsCount = totalCount,
    )

/**
 * Maps one review: the user goes through the social domain model, with the current user's id, into
 * its UI model; rating, description and date pass through as they are.
 */
fun CourseReviewsResponse.CourseReview.toUiModel(currentUserPublicId: String): CourseReviewUiModel =
    CourseReviewUiModel(
        user = user.toSocialUserModel(currentUserPublicId).toSocialUiModel(),
        rating = rating,
        description = description,
        date = date,
    )
