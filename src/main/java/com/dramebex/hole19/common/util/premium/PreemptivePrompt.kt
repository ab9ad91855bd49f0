package com.dramebex.hole19.common.util.premium

import com.dramebex.hole19.analytics.PremiumFromScreen

/**
 * Why the preemptive premium paywall is shown: after registration (and its weekly repeat), on
 * reactivation of a lapsed user (app open or sign-in), before joining a challenge (by hand or
 * automatically) and before the first round. The paywall reports the screen it came from.
 */
enum class PreemptivePrompt(private val fromScreen: PremiumFromScreen) {
    REGISTRATION(PremiumFromScreen.WELCOME),
    REGISTRATION_WEEKLY(PremiumFromScreen.WELCOME),
    REACTIVATION_APP_OPEN(PremiumFromScreen.WELCOME),
    REACTIVATION_SIGN_IN(PremiumFromScreen.WELCOME),
    CHALLENGE(PremiumFromScreen.CHALLENGE),
    CHALLENGE_AUTO_JOIN(PremiumFromScreen.CHALLENGE),
    START_ROUND(PremiumFromScreen.WELCOME);

    fun toPremiumFromScreen(): PremiumFromScreen = fromScreen
}
