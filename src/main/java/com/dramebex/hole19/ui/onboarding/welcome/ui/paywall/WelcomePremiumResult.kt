/*
 * Holds the values read back from the paywall reply; referralCode may be absent.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.paywall

data class WelcomePremiumResult(
    val convertedToPremium: Boolean,
    val fromRegistration: Boolean,
    val referralCode: String? = null
)
