package com.dramebex.hole19.analytics

/**
 * The services an event or user property is sent to.
 */
enum class AnalyticsDestinations {
    MIXPANEL,
    BRAZE,
    FIREBASE,
    KOCHAVA,
}
