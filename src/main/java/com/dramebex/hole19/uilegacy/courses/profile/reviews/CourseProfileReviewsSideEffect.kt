/*
 * Events for the course reviews screen: show the verified-reviews dialog, open the rating screen,
 * or set the user's review.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews

sealed interface CourseProfileReviewsSideEffect {
    data object ShowVerifiedReviewsDialog : CourseProfileReviewsSideEffect

    data object ShowCourseRatingScreen : CourseProfileReviewsSideEffect

    data class SetUserReview(val rating: Int = 0, val description: String = "") : CourseProfileReviewsSideEffect
}
