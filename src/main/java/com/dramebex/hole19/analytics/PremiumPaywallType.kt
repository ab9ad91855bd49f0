/*
 * Pairs each premium paywall type with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class PremiumPaywallType(val key: String) {
    INTELLIGENCE("intelligence"),
    STANDARD("standard"),
    VIDEO("video"),
}
