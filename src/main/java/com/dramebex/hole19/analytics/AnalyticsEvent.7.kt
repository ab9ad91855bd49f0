/*
 * Defines a closed set of analytics events, each pairing an event constant with a property map and
 * a list of destinations. Each subclass builds its map from its constructor values once, when it
 * is created, using snake_case keys. Every event shown routes only to Mixpanel.
 */
package com.dramebex.hole19.analytics

/**
 * The base fields are fixed by each subclass's constructor call. Data-class equality and hashing
 * compare only the subclass parameters, never these fields or the destinations array.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any>,
    val destinations: Array<AnalyticsDestinations>
) {
    /**
     * Carries course_identity_id and course_identity_name, the same pair used by every event
     * below.
     */
    data class CpMapClick(
        val courseIdentityId: String,
        val courseIdentityName: String
    ) : AnalyticsEvent(
        event = AnalyticsEvents.CP_MAP_CLICK,
        properties = mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Has the same two properties as the map-click event and differs only in its event constant.
     */
    data class CpCoursePreviewTutorialPromptShown(
        val courseIdentityId: String,
        val courseIdentityName: String
    ) : AnalyticsEvent(
        event = AnalyticsEvents.CP_COURSE_PREVIEW_TUTORIAL_PROMPT_SHOWN,
        properties = mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class CpCoursePreviewTutorialRejected(
        val courseIdentityId: String,
        val courseIdentityName: String
    ) : AnalyticsEvent(
        event = AnalyticsEvents.CP_COURSE_PREVIEW_TUTORIAL_REJECTED,
        properties = mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class CpCoursePreviewTutorialStarted(
        val courseIdentityId: String,
        val courseIdentityName: String
    ) : AnalyticsEvent(
        event = AnalyticsEvents.CP_COURSE_PREVIEW_TUTORIAL_STARTED,
        properties = mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The map stores step.key rather than the step object, so the sent value is whatever that key
     * holds.
     */
    data class CpCoursePreviewTutorialDismissed(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val step: FlyoverTutorialStep
    ) : AnalyticsEvent(
        event = AnalyticsEvents.CP_COURSE_PREVIEW_TUTORIAL_DISMISSED,
        properties = mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName,
            "step" to step.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The button type is recorded through buttonType.key under button_type, in the same way that
     * step is recorded above.
     */
    data class CpCoursePreviewTutorialButtonTapped(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val buttonType: FlyoverTutorialButtonType
    ) : AnalyticsEvent(
        event = AnalyticsEvents.CP_COURSE_PREVIEW_TUTORIAL_BUTTON_TAPPED,
        properties = mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName,
            "button_type" to buttonType.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )
}
