package com.dramebex.hole19.analytics

// Nested event types for Otto round reports, Otto settings and outbound share completion.
// Each one passes its event name, properties and destinations to the base class.
sealed class AnalyticsEvent(
    event: AnalyticsEvents,
    properties: Map<String, Any?>? = null,
    destinations: Array<AnalyticsDestinations>,
) {

    /**
     * No properties are given, so the base class gets null rather than an empty map. This goes to
     * Braze as well as Mixpanel.
     */
    data object OttoSettingsOpened :
        AnalyticsEvent(
            AnalyticsEvents.OTTO_SETTINGS_OPENED,
            destinations = arrayOf(
                AnalyticsDestinations.MIXPANEL,
                AnalyticsDestinations.BRAZE,
            ),
        )

    /**
     * Null fields such as shareSource or roundId still add their key, with a null value, so the
     * map always has all fourteen keys. Enum-like fields are sent as their key string, not the
     * value itself. Renaming a map key changes the property name both destinations receive.
     */
    data class OutboundShareCompleted(
        val fromScreen: OutboundShareFromScreen,
        val shareType: OutboundShareType,
        val shareSource: OutboundShareSource?,
        val shareDestination: String?,
        val completed: Boolean,
        val sponsored: Boolean,
        val sponsorCampaignId: String?,
        val roundId: Long?,
        val creationToken: String?,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String?,
        val roundStartedNumber: Int,
        val inviteId: String?,
    ) :
        AnalyticsEvent(
            AnalyticsEvents.OUTBOUND_SHARE_COMPLETED,
            mapOf(
                "from_screen" to fromScreen.key,
                "share_type" to shareType.key,
                "share_source" to shareSource?.key,
                "share_destination" to shareDestination,
                "completed" to completed,
                "sponsored" to sponsored,
                "sponsor_campaign_id" to sponsorCampaignId,
                "round_id" to roundId,
                "creation_token" to creationToken,
                "course_id" to courseId,
                "course_identity_id" to courseIdentityId,
                "course_name" to courseName,
                "round_started_number" to roundStartedNumber,
                "invite_id" to inviteId,
            ),
            arrayOf(
                AnalyticsDestinations.MIXPANEL,
                AnalyticsDestinations.BRAZE,
            ),
        )

    /**
     * Unlike the settings and share events, this goes to Mixpanel only.
     */
    data class OttoRoundReportTapped(
        val context: OttoReportContext,
        val credits: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_TAPPED,
        mapOf(
            "context" to context.key,
            "credits" to credits,
        ),
        arrayOf(
            AnalyticsDestinations.MIXPANEL,
        ),
    )

    /**
     * Both ids are non-null, so these two keys never carry null.
     */
    data class OttoRoundReportPaywallPurchaseSuccess(
        val purchaseId: String,
        val productId: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.OTTO_ROUND_REPORT_PAYWALL_PURCHASE_SUCCESS,
        mapOf(
            "purchase_id" to purchaseId,
            "product_id" to productId,
        ),
        arrayOf(
            AnalyticsDestinations.MIXPANEL,
        ),
    )

    /**
     * Like OttoSettingsOpened, properties stay null, but this is sent to Mixpanel only.
     */
    data object OttoRoundReportScroll :
        AnalyticsEvent(
            AnalyticsEvents.OTTO_ROUND_REPORT_SCROLL,
            destinations = arrayOf(
                AnalyticsDestinations.MIXPANEL,
            ),
        )

}
