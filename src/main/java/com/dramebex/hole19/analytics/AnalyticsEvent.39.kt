package com.dramebex.hole19.analytics

// Base class of the analytics events. Each event passes its name, its parameters and its
// destinations to this class.
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val params: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>
) {

    /**
     * Sent to Mixpanel only. The params carry each enum's key, not the enum itself, under
     * "trial_type" and "from_screen". These names are the same in ReverseTrialPaywallDismissed, so
     * a rename in one should be made in both to keep the pair matching.
     */
    data class ReverseTrialPaywallPresented(
        val trialType: ReverseTrialType,
        val fromScreen: PremiumFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.REVERSE_TRIAL_PAYWALL_PRESENTED,
        mapOf(
            "trial_type" to trialType.key,
            "from_screen" to fromScreen.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Same params and destination as ReverseTrialPaywallPresented; only the event name differs.
     * Being a data class, two instances with equal trialType and fromScreen compare equal.
     */
    data class ReverseTrialPaywallDismissed(
        val trialType: ReverseTrialType,
        val fromScreen: PremiumFromScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.REVERSE_TRIAL_PAYWALL_DISMISSED,
        mapOf(
            "trial_type" to trialType.key,
            "from_screen" to fromScreen.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Carries the round-identity fields, the course name and the round started number.
     */
    data class RoundAggregateScoreOpened(
        val roundId: Long?,
        val creationToken: String,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_AGGREGATE_SCORE_OPENED,
        params = mapOf(
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Carries the round id only.
     */
    data class RoundBreakdownTapped(
        val roundId: Long?,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_BREAKDOWN_TAPPED,
        params = mapOf("round_id" to roundId),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Carries the round-identity fields, the course name and the round started number.
     * The course identity id is always sent, as null when absent.
     */
    data class RoundCourseReviewOpen(
        val roundId: Long?,
        val creationToken: String,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.ROUND_COURSE_REVIEW_OPEN,
        params = mapOf(
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
