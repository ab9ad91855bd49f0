/*
 * Defines the fixed set of analytics events. Each subclass sets an event name, turns its
 * constructor arguments into a snake_case property map and says where the event is sent. Typed
 * inputs such as ReverseTrialType enter the map through their key property, so the map holds plain
 * values. A caller builds an event and reads name, properties and destinations from the base
 * class, and events share no state.
 */
package com.dramebex.hole19.analytics

/**
 * Properties default to an empty map and destinations to Mixpanel alone. Subclasses compute both
 * once, at construction. Data-class equality compares only each subclass's own constructor fields,
 * not these derived values.
 */
sealed class AnalyticsEvent(
    val name: AnalyticsEvents,
    val properties: Map<String, Any?> = emptyMap(),
    val destinations: Array<AnalyticsDestinations> = arrayOf(AnalyticsDestinations.MIXPANEL)
) {

    // MARK: - Trial
    data class TrialStatusUpdated(
        val trialStarted: Boolean,
        val trialExpired: Boolean,
        val daysRemaining: Int,
        val trialEnds: String
    ) : AnalyticsEvent(
        name = AnalyticsEvents.TRIAL_STATUS_UPDATED,
        properties = mapOf(
            "trial_started" to trialStarted,
            "trial_expired" to trialExpired,
            "trial_days_remaining" to daysRemaining,
            "trial_ends" to trialEnds
        )
    )

    /**
     * Both dates pass through as the strings given, with no parsing or formatting here, and the
     * destination falls back to the Mixpanel default.
     */
    data class TrialStarted(val trialStarted: String, val trialEnds: String) : AnalyticsEvent(
        name = AnalyticsEvents.TRIAL_STARTED,
        properties = mapOf(
            "trial_started" to trialStarted,
            "trial_ends" to trialEnds
        )
    )

    // MARK: - Reverse trial — entry flow
    data class ReverseTrialEntryFlowScreenPresented(
        val screen: ReverseTrialEntryFlowScreen,
        val trialType: ReverseTrialType
    ) : AnalyticsEvent(
        name = AnalyticsEvents.REVERSE_TRIAL_ENTRY_FLOW_SCREEN_PRESENTED,
        properties = mapOf(
            "screen" to screen.key,
            "trial_type" to trialType.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    // MARK: - Reverse trial — last chance paywall
    data class ReverseTrialLastChancePaywallPresented(
        val trialType: ReverseTrialType
    ) : AnalyticsEvent(
        name = AnalyticsEvents.REVERSE_TRIAL_LAST_CHANCE_PAYWALL_PRESENTED,
        properties = mapOf("trial_type" to trialType.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * This has the same shape as the presented event: only the trial type's key is sent, so two
     * taps with the same trial type produce equal events.
     */
    data class ReverseTrialLastChancePaywallClaimTapped(
        val trialType: ReverseTrialType
    ) : AnalyticsEvent(
        name = AnalyticsEvents.REVERSE_TRIAL_LAST_CHANCE_PAYWALL_CLAIM_TAPPED,
        properties = mapOf("trial_type" to trialType.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class ReverseTrialLastChancePaywallDismissed(
        val trialType: ReverseTrialType
    ) : AnalyticsEvent(
        name = AnalyticsEvents.REVERSE_TRIAL_LAST_CHANCE_PAYWALL_DISMISSED,
        properties = mapOf("trial_type" to trialType.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * This differs from the dismissed event only by its event name, because the property map
     * carries nothing but the trial type.
     */
    data class ReverseTrialLastChancePaywallExpired(
        val trialType: ReverseTrialType
    ) : AnalyticsEvent(
        name = AnalyticsEvents.REVERSE_TRIAL_LAST_CHANCE_PAYWALL_EXPIRED,
        properties = mapOf("trial_type" to trialType.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    // MARK: - Reverse trial — finished + nudges
    data class ReverseTrialFinished(
        val trialType: ReverseTrialType
    ) : AnalyticsEvent(
        name = AnalyticsEvents.REVERSE_TRIAL_FINISHED,
        properties = mapOf("trial_type" to trialType.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * A null roundsLeft or timeLeft stays in the map as a key with a null value rather than being
     * dropped. For example, roundsLeft = 3 and timeLeft = null give rounds_left to 3 and time_left
     * to null.
     */
    data class ReverseTrialNudgeClaimTapped(
        val nudgeType: ReverseTrialNudgeType,
        val trialType: ReverseTrialType,
        val roundsLeft: Int?,
        val timeLeft: Int?,
        val fromScreen: ReverseTrialNudgeFromScreen
    ) : AnalyticsEvent(
        name = AnalyticsEvents.REVERSE_TRIAL_NUDGE_CLAIM_TAPPED,
        properties = mapOf(
            "nudge_type"  to nudgeType.key,
            "trial_type"  to trialType.key,
            "rounds_left" to roundsLeft,
            "time_left"   to timeLeft,
            "from_screen" to fromScreen.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

}
