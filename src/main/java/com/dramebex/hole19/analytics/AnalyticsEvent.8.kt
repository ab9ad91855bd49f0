package com.dramebex.hole19.analytics

/*
 * Analytics events for course profile pages and course reviews. Each one passes
 * its event, its properties and its destinations up to AnalyticsEvent.
 */
sealed class AnalyticsEvent(
    val name: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>,
) {

    // ── Course Profile ───────────────────────────────────────────────────────

    data object CpScroll : AnalyticsEvent(
        AnalyticsEvents.CP_SCROLL,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * numberOfReviews is passed through unchecked, so zero or negative counts are sent as they
     * are.
     */
    data class CpViewAllReviews(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val numberOfReviews: Int,
    ) : AnalyticsEvent(AnalyticsEvents.CP_VIEW_ALL_REVIEWS, mapOf(
        "course_identity_id" to courseIdentityId,
        "course_identity_name" to courseIdentityName,
        "number_of_reviews" to numberOfReviews,
    ), destinations = arrayOf(AnalyticsDestinations.MIXPANEL))

    /**
     * The map is built once in the superclass call, so properties always matches the constructor
     * arguments. is_following stays a Boolean, not a string.
     */
    data class CpPageView(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val fromScreen: CourseProfileSource,
        val isFollowing: Boolean,
    ) : AnalyticsEvent(AnalyticsEvents.CP_PAGE_VIEW, mapOf(
        "course_identity_id" to courseIdentityId,
        "course_identity_name" to courseIdentityName,
        "from_screen" to fromScreen.key,
        "is_following" to isFollowing,
    ), destinations = arrayOf(AnalyticsDestinations.MIXPANEL))

    /**
     * Shares the course_identity_id and course_identity_name keys with the other course events, so
     * keep the spelling identical when editing any one of them.
     */
    data class CpRateReviewClick(
        val courseIdentityId: String,
        val courseIdentityName: String,
    ) : AnalyticsEvent(AnalyticsEvents.CP_RATE_REVIEW_CLICK, mapOf(
        "course_identity_id" to courseIdentityId,
        "course_identity_name" to courseIdentityName,
    ), destinations = arrayOf(AnalyticsDestinations.MIXPANEL))

    /**
     * The review text goes into properties exactly as given, with no trimming or length cap.
     * from_screen carries the source's key, not its enum name.
     */
    data class CpRateReviewSubmitted(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val rateScore: Int,
        val reviewText: String,
        val fromScreen: CourseReviewSource,
    ) : AnalyticsEvent(AnalyticsEvents.CP_RATE_REVIEW_SUBMITTED, mapOf(
        "course_identity_id" to courseIdentityId,
        "course_identity_name" to courseIdentityName,
        "rate_score" to rateScore,
        "review_text" to reviewText,
        "from_screen" to fromScreen.key,
    ), destinations = arrayOf(AnalyticsDestinations.MIXPANEL))

}
