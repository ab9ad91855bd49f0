/*
 * Defines a closed set of analytics events, each a data class whose constructor values become a
 * property map under fixed string keys, paired with an event name and destination list. Enum-like
 * inputs contribute only their key value, so the sent property is that key rather than the object
 * itself.
 */
package com.dramebex.hole19.analytics

// Each event passes its event name, its properties and its destinations up to the base class.
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val eventProperties: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>
) {
    /**
     * Sends the screen's key under "screen", to Mixpanel only.
     */
    data class SecondTrialFlowTappedNext(
        val screen: SecondTrialFlowScreen
    ): AnalyticsEvent(
        AnalyticsEvents.SECOND_TRIAL_FLOW_TAPPED_NEXT,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Uses the same "startType" key as SetupBackTap, so both events report the start type
     * identically.
     */
    data class SelectRoundType(
        val startType: RoundStartType,
    ): AnalyticsEvent(
        AnalyticsEvents.SELECT_ROUND_TYPE,
        mapOf("startType" to startType.key),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The only event here sent to both Mixpanel and Braze.
     */
    data class SessionStart(
        val sessionStartTrigger: SessionStartTrigger
    ): AnalyticsEvent(
        AnalyticsEvents.SESSION_START,
        mapOf("session_start_trigger" to sessionStartTrigger.key),
        arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )

    data class SetupBackTap(
        val startType: RoundStartType,
    ): AnalyticsEvent(
        AnalyticsEvents.SETUP_BACK_TAP,
        mapOf(
            "startType" to startType.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * A null scoringMode still produces a "scoring_mode" entry with a null value, because the map
     * keeps every key and takes Any? values.
     */
    data class SetupContinueTap(
        val courseId: String,
        val courseIdentityId: String,
        val courseName: String,
        val scoringMode: ScoringMode?,
        val inputMode: InputMode,
        val creationToken: String,
        val roundGroupCreationToken: String,
    ): AnalyticsEvent(
        AnalyticsEvents.SETUP_CONTINUE_TAP,
        mapOf(
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "scoring_mode" to scoringMode?.key,
            "input_mode" to inputMode.key,
            "creation_token" to creationToken,
            "round_group_creation_token" to roundGroupCreationToken,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Map keys are literal strings, so renaming a Kotlin property leaves the sent key unchanged.
     */
    data class SideGameDelete(
        val fromScreen: SideGameFromScreen,
        val roundGroupCreationToken: String,
    ): AnalyticsEvent(
        AnalyticsEvents.SIDE_GAME_DELETE,
        mapOf(
            "fromScreen" to fromScreen.key,
            "round_group_creation_token" to roundGroupCreationToken,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Shares the "fromScreen" key with SideGameDelete but carries no creation token.
     */
    data class SideGameOpen(
        val fromScreen: SideGameFromScreen,
    ): AnalyticsEvent(
        AnalyticsEvents.SIDE_GAME_OPEN,
        mapOf("fromScreen" to fromScreen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )
}
