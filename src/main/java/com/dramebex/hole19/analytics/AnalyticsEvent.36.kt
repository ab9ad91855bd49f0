/*
 * Defines a closed set of analytics events, each of which fixes its event name, builds its
 * property map from its constructor values, and lists its destinations. Every event here is sent
 * to Mixpanel only. Typed values are turned into plain keys through `.key`, while numbers and IDs
 * go into the map unchanged.
 */
package com.dramebex.hole19.analytics

/**
 * `properties` defaults to null, not an empty map, so events without properties carry null.
 * Subclass equality compares only each subclass's own constructor values, never these base fields.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destination: Array<AnalyticsDestinations>,
) {

    /**
     * Both keys are always present, taken from the placement's and section's `key` values.
     */
    data class RemoveAdsTapped(val placementId: AdPlacement, val section: AdSection) : AnalyticsEvent(
        event = AnalyticsEvents.REMOVE_ADS_TAPPED,
        properties = mapOf(
            "placement_id" to placementId.key,
            "section" to section.key,
        ),
        destination = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * `player_id` may be null, and because the map allows `Any?` the key is still present with a
     * null value.
     */
    data class RemovePlayerSettings(
        val screen: RoundSetupScreen,
        val group: Int,
        val position: Int,
        val type: PlayerType,
        val playerId: String?,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.REMOVE_PLAYER_SETTINGS,
        properties = mapOf(
            "screen" to screen.key,
            "group" to group,
            "position" to position,
            "type" to type.key,
            "player_id" to playerId,
        ),
        destination = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * As a singleton it has no properties, so its `properties` stays null.
     */
    data object ReplyToComment : AnalyticsEvent(
        event = AnalyticsEvents.REPLY_TO_COMMENT,
        destination = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * `round_id` is stored as a raw Long, not converted to text.
     */
    data class ReportReadyNotificationSent(
        val notificationType: ReportReadyNotificationType,
        val roundId: Long,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.REPORT_READY_NOTIFICATION_SENT,
        properties = mapOf(
            "notification_type" to notificationType.key,
            "round_id" to roundId,
        ),
        destination = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class ReverseTrialCreated(val trialType: ReverseTrialType) : AnalyticsEvent(
        event = AnalyticsEvents.REVERSE_TRIAL_CREATED,
        properties = mapOf("trial_type" to trialType.key),
        destination = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class ReverseTrialEntryFlowCompleted(val trialType: ReverseTrialType) : AnalyticsEvent(
        event = AnalyticsEvents.REVERSE_TRIAL_ENTRY_FLOW_COMPLETED,
        properties = mapOf("trial_type" to trialType.key),
        destination = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * This is the only reverse-trial event that also records the screen, alongside the trial type.
     */
    data class ReverseTrialEntryFlowDismissed(
        val screen: ReverseTrialEntryFlowScreen,
        val trialType: ReverseTrialType,
    ) : AnalyticsEvent(
        event = AnalyticsEvents.REVERSE_TRIAL_ENTRY_FLOW_DISMISSED,
        properties = mapOf(
            "screen" to screen.key,
            "trial_type" to trialType.key,
        ),
        destination = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class ReverseTrialEntryFlowPresented(val trialType: ReverseTrialType) : AnalyticsEvent(
        event = AnalyticsEvents.REVERSE_TRIAL_ENTRY_FLOW_PRESENTED,
        properties = mapOf("trial_type" to trialType.key),
        destination = arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
