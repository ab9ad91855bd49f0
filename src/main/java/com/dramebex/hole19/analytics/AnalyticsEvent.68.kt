/*
 * Defines the fixed set of welcome-flow analytics events. Each subclass sets an event name, a
 * parameter map built from its constructor values, and Mixpanel as its only destination.
 */
package com.dramebex.hole19.analytics

/**
 * params is nullable, so readers must handle null as well as the empty default. A data subclass's
 * equals and hashCode compare only its own constructor values, never name, params or dest.
 */
sealed class AnalyticsEvent(
    val name: AnalyticsEvents,
    val params: Map<String, Any?>? = emptyMap(),
    val dest: Array<AnalyticsDestinations>
) {

    /**
     * Declared as a data object because it carries no values. It keeps the empty params default by
     * passing dest by name.
     */
    data object WelcomePresented : AnalyticsEvent(
        AnalyticsEvents.WELCOME_PRESENTED,
        dest = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The map stores option.getKey(), not the enum itself, so the value sent follows that method.
     */
    data class WelcomeSetTypicallyShoot(
        val option: WelcomeFlowTypicallyShootOption
    ) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_SET_TYPICALLY_SHOOT,
        mapOf("option" to option.getKey()),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Every flag is always sent, true or false. For example, choosing only stats gives stats=true
     * and the other five false.
     */
    data class WelcomeSetHopeToAchieve(
        val lowerHandicap: Boolean,
        val accurateDistances: Boolean,
        val stats: Boolean,
        val liveScoring: Boolean,
        val aiAnalysis: Boolean,
        val shotTracking: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_SET_HOPE_TO_ACHIEVE,
        mapOf(
            "lower_handicap" to lowerHandicap,
            "accurate_distances" to accurateDistances,
            "stats" to stats,
            "live_scoring" to liveScoring,
            "ai_analysis" to aiAnalysis,
            "shot_tracking" to shotTracking
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class WelcomeTapAllowLocation(
        val allowLocation: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_TAP_ALLOW_LOCATION,
        mapOf("allow_location" to allowLocation),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class WelcomeTapAllowNotifications(
        val allowNotification: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_TAP_ALLOW_NOTIFICATIONS,
        mapOf("allow_notification" to allowNotification),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The four premium and intelligence events share the from_screen key and differ only in event
     * name.
     */
    data class WelcomePremiumDone(val fromScreen: PremiumFromScreen) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_PREMIUM_DONE,
        mapOf("from_screen" to fromScreen.getKey()),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class WelcomePremiumClose(val fromScreen: PremiumFromScreen) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_PREMIUM_CLOSE,
        mapOf("from_screen" to fromScreen.getKey()),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class WelcomeIntelligenceDone(val fromScreen: PremiumFromScreen) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_INTELLIGENCE_DONE,
        mapOf("from_screen" to fromScreen.getKey()),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class WelcomeIntelligenceClose(val fromScreen: PremiumFromScreen) : AnalyticsEvent(
        AnalyticsEvents.WELCOME_INTELLIGENCE_CLOSE,
        mapOf("from_screen" to fromScreen.getKey()),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

}
