/*
 * Pairs each premium-activation screen with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class ActivatePremiumScreen(val key: String) {
    ME_SUBSCRIPTION("me_subscription"),
    PAYWALL("paywall"),
}
