/*
 * Defines typed analytics events, each turning its constructor arguments into an event name, a map
 * of snake_case property keys, and a set of destinations. Typed arguments such as screen, post
 * type or context are recorded by their key, while plain numbers, flags and strings go in
 * unchanged. Every subclass shown overrides the default destinations with Mixpanel alone.
 */
package com.dramebex.hole19.analytics

/**
 * Being sealed, the set of events is fixed at compile time, so a when over AnalyticsEvent can be
 * exhaustive; properties default to an empty map and destinations to the shared default set.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?> = emptyMap(),
    val destinations: Array<AnalyticsDestinations> = AnalyticsDestinations.defaultDestinations,
) {
    /**
     * Data class equality compares only these three fields, not the derived map or destinations.
     */
    data class FeedPostTap(
        val screen: PostInteractionFromScreen,
        val type: PostType,
        val ownPost: Boolean,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.FEED_POST_TAP,
        properties = mapOf(
            "screen" to screen.key,
            "type" to type.key,
            "own_post" to ownPost,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class FeedSegmentedControl(
        val context: FeedSegmentedControlContext,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.FEED_SEGMENTED_CONTROL,
        properties = mapOf("context" to context.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class FeedToggle(
        val feedType: FeedType,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.FEED_TOGGLE,
        properties = mapOf("feed_type" to feedType.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Nullable ids stay in the map as null values rather than being dropped, so every key is
     * always present; courseName is the only required string.
     */
    data class FinishRoundFlowButtonTapped(
        val buttonType: FinishRoundFlowButtonType,
        val roundId: Long?,
        val creationToken: String?,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int?,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.FINISH_ROUND_FLOW_BUTTON_TAPPED,
        properties = mapOf(
            "button_type" to buttonType.key,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class FlyoverAddTrackedShot(
        val shotSequence: Int,
        val hole: Int,
        val context: ShotTrackerContext,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.FLYOVER_ADD_TRACKED_SHOT,
        properties = mapOf(
            "shot_sequence" to shotSequence,
            "hole" to hole,
            "context" to context.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

}
