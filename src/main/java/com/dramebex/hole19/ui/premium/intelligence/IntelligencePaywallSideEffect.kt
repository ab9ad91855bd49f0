/*
 * One-shot events the paywall emits for its screen to act on: navigating to the premium welcome,
 * closing, showing a subscription error or opening a browser.
 */
package com.dramebex.hole19.ui.premium.intelligence

import hole19.core.utils.TextResource

sealed interface IntelligencePaywallSideEffect {
    data object NavigateToWelcomePremium : IntelligencePaywallSideEffect
    data object Finish : IntelligencePaywallSideEffect
    /**
     * The message is optional and defaults to null.
     */
    data class ShowSubscriptionError(val message: TextResource? = null) : IntelligencePaywallSideEffect

    /** Opens the external subscription page in a browser. */
    data class OpenExternalBrowser(val externalSubscriptionUrl: String) : IntelligencePaywallSideEffect
}
