/*
 * Two constants keyed paywall and premium_done, their lowercased names.
 */
package com.dramebex.hole19.analytics

enum class WelcomeFlowTapCancel(val key: String) {
    PAYWALL("paywall"),
    PREMIUM_DONE("premium_done"),
}
