package com.dramebex.hole19.analytics

// Outbound sharing events: one for a share intent and one for a share being opened.
// Each passes its event, its properties map and its destinations to the AnalyticsEvent superclass.
abstract class AnalyticsEvent(
    val name: AnalyticsEvents,
    val properties: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>,
) {
    /**
     * The properties map is built once, from the constructor values, when the event is created. A
     * null field keeps its key with a null value instead of being left out. MIXPANEL is the only
     * destination.
     */
    data class OutboundShareIntent(
        val fromScreen: OutboundShareFromScreen,
        val shareType: OutboundShareType,
        val shareSource: OutboundShareSource?,
        val sponsored: Boolean,
        val sponsorCampaignId: String?,
        val roundId: Long?,
        val creationToken: String?,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String?,
        val roundStartedNumber: Int,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.OUTBOUND_SHARE_INTENT,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "share_type" to shareType.key,
            "share_source" to shareSource?.key,
            "sponsored" to sponsored,
            "sponsor_campaign_id" to sponsorCampaignId,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * This event has the same keys as OutboundShareIntent except share_source, which it never
     * carries. Data class equality and copy() use only the constructor values, and copy() builds a
     * fresh properties map.
     */
    data class OutboundShareOpened(
        val fromScreen: OutboundShareFromScreen,
        val shareType: OutboundShareType,
        val sponsored: Boolean,
        val sponsorCampaignId: String?,
        val roundId: Long?,
        val creationToken: String?,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String?,
        val roundStartedNumber: Int,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.OUTBOUND_SHARE_OPENED,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "share_type" to shareType.key,
            "sponsored" to sponsored,
            "sponsor_campaign_id" to sponsorCampaignId,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

}
