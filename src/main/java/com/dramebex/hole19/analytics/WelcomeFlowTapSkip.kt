package com.dramebex.hole19.analytics

/**
 * The welcome flow step a skip or continue tap happened on.
 */
enum class WelcomeFlowTapSkip(val key: String) {
    FAIR_TRIAL_POLICY("fair_trial_policy"),
    LOCATION("location"),
    NOTIFICATION("notification"),
    PAYMENT_WARMUP("payment_warmup"),
    TRIAL_REMINDER("trial_reminder"),
}
