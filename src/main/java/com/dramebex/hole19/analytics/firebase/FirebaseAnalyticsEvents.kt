package com.dramebex.hole19.analytics.firebase

/**
 * Events logged to Firebase directly, outside the shared event list.
 */
enum class FirebaseAnalyticsEvents(val key: String) {
    FIRST_ROUND_CREATION_INITIATED("first_round_creation_initiated"),
    FREE_TRIAL("free_trial"),
    MORE_SECTION_PREMIUM_PURCHASE("more_section_premium_purchase"),
}
