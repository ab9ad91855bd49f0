package com.dramebex.hole19.uilegacy.premium.getPremium

/**
 * The two layouts of the Pro paywall: the standard one, and the one with the onboarding video (and,
 * where the server allows it, the social proof line).
 */
enum class ProPaywallVariant {
    STANDARD,
    VIDEO,
}
