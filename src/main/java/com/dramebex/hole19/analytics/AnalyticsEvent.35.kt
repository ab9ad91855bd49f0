/*
 * Defines a closed set of analytics events, each pairing an AnalyticsEvents name with optional
 * property values and the destinations it targets. Parameterless events are data objects and leave
 * properties null. Events with arguments are data classes that build their property map from those
 * arguments, mostly through each argument's key. Every event shown here targets Mixpanel alone.
 */
package com.dramebex.hole19.analytics

/**
 * Being sealed, a when over AnalyticsEvent must cover every subtype below. Because destinations is
 * private, outside code reads only name and properties.
 */
sealed class AnalyticsEvent(
    val name: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    private val destinations: Array<AnalyticsDestinations>,
) {
    data object QrOpened : AnalyticsEvent(AnalyticsEvents.QR_OPENED, destinations = arrayOf(AnalyticsDestinations.MIXPANEL))

    /**
     * The map is built once, at construction, from reason.key. Data-class equality compares only
     * reason, not the base fields.
     */
    data class RateReview(val reason: RateSource) : AnalyticsEvent(
        AnalyticsEvents.RATE_REVIEW,
        mapOf("reason" to reason.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class RateReviewDialogAskFeedbackShown(val reason: RateSource) : AnalyticsEvent(
        AnalyticsEvents.RATE_REVIEW_DIALOG_ASK_FEEDBACK_SHOWN,
        mapOf("reason" to reason.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class RateReviewDialogShown(val reason: RateSource) : AnalyticsEvent(
        AnalyticsEvents.RATE_REVIEW_DIALOG_SHOWN,
        mapOf("reason" to reason.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class RateTappedSendUsFeedback(val reason: RateSource) : AnalyticsEvent(
        AnalyticsEvents.RATE_TAPPED_SEND_US_FEEDBACK,
        mapOf("reason" to reason.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class RefreshPlayersList(val source: PullDownToRefreshSource) : AnalyticsEvent(
        AnalyticsEvents.REFRESH_PLAYERS_LIST,
        mapOf("source" to source.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Both values may be null, and their keys stay in the map anyway: Registration(null, null)
     * yields two entries with null values.
     */
    data class Registration(
        val referrerId: String?,
        val preAuthType: PreAuthenticationScreenType?,
    ) : AnalyticsEvent(
        AnalyticsEvents.REGISTRATION,
        mapOf(
            "referrer_id" to referrerId,
            "pre_auth_type" to preAuthType?.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data object RegistrationCreateButtonTapped : AnalyticsEvent(
        AnalyticsEvents.REGISTRATION_CREATE_BUTTON_TAPPED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * The raw reason string is stored as given, not mapped through a key.
     */
    data class RegistrationFailed(val reason: String) : AnalyticsEvent(
        AnalyticsEvents.REGISTRATION_FAILED,
        mapOf("reason" to reason),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class RegistrationScreenShown(val preAuthType: PreAuthenticationScreenType?) : AnalyticsEvent(
        AnalyticsEvents.REGISTRATION_SCREEN_SHOWN,
        mapOf("pre_auth_type" to preAuthType?.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class RemoveAddedPlayer(
        val screen: RoundSetupScreen,
        val type: PlayerType,
    ) : AnalyticsEvent(
        AnalyticsEvents.REMOVE_ADDED_PLAYER,
        mapOf(
            "screen" to screen.key,
            "type" to type.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
