/*
 * One constant, keyed by its own name in lowercase snake case.
 */
package com.dramebex.hole19.analytics

enum class SubscriptionSettingsSource(val key: String) {
    SUBSCRIPTION_EXPIRATION_BANNER_SHOWN("subscription_expiration_banner_shown"),
}
