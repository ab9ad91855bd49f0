/*
 * Defines a closed set of analytics events for a reverse trial: three nudge interactions and a
 * paywall claim. Each subclass builds its name, property map and destinations once, at
 * construction, from its constructor values. Enum values enter the map through their key, and
 * every event here goes to MIXPANEL only.
 */
package com.dramebex.hole19.analytics

// Each event passes its event, a map of properties and its destinations to the base class.
sealed class AnalyticsEvent(
    val name: AnalyticsEvents,
    val props: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>,
) {
    /**
     * A null roundsLeft or timeLeft is kept in the map as a null value, not dropped; for example,
     * roundsLeft = 2 and timeLeft = null give "rounds_left" to 2 and "time_left" to null.
     */
    data class ReverseTrialNudgePresented(
        val nudgeType: ReverseTrialNudgeType,
        val trialType: ReverseTrialType,
        val roundsLeft: Int?,
        val timeLeft: Int?,
        val fromScreen: ReverseTrialNudgeFromScreen,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.REVERSE_TRIAL_NUDGE_PRESENTED,
        props = mapOf(
            "nudge_type" to nudgeType.key,
            "trial_type" to trialType.key,
            "rounds_left" to roundsLeft,
            "time_left" to timeLeft,
            "from_screen" to fromScreen.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Uses the same five property keys as the presented event, so a key renamed in one nudge event
     * must be renamed in all three.
     */
    data class ReverseTrialNudgeLaterTapped(
        val nudgeType: ReverseTrialNudgeType,
        val trialType: ReverseTrialType,
        val roundsLeft: Int?,
        val timeLeft: Int?,
        val fromScreen: ReverseTrialNudgeFromScreen,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.REVERSE_TRIAL_NUDGE_LATER_TAPPED,
        props = mapOf(
            "nudge_type" to nudgeType.key,
            "trial_type" to trialType.key,
            "rounds_left" to roundsLeft,
            "time_left" to timeLeft,
            "from_screen" to fromScreen.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Data class equality compares only these five constructor values, never the inherited props
     * or destinations.
     */
    data class ReverseTrialNudgeDismissed(
        val nudgeType: ReverseTrialNudgeType,
        val trialType: ReverseTrialType,
        val roundsLeft: Int?,
        val timeLeft: Int?,
        val fromScreen: ReverseTrialNudgeFromScreen,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.REVERSE_TRIAL_NUDGE_DISMISSED,
        props = mapOf(
            "nudge_type" to nudgeType.key,
            "trial_type" to trialType.key,
            "rounds_left" to roundsLeft,
            "time_left" to timeLeft,
            "from_screen" to fromScreen.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * fromScreen is a PremiumFromScreen rather than a nudge screen type, so "from_screen" takes
     * its key from a different enum.
     */
    data class ReverseTrialPaywallClaimTapped(
        val trialType: ReverseTrialType,
        val fromScreen: PremiumFromScreen,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.REVERSE_TRIAL_PAYWALL_CLAIM_TAPPED,
        props = mapOf(
            "trial_type" to trialType.key,
            "from_screen" to fromScreen.key,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
