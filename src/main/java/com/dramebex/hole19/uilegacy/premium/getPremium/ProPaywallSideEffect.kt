/*
 * One-off events the paywall sends to its screen: moving to the premium welcome, a completed
 * conversion, and restore, error or transfer messages.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import hole19.core.utils.TextResource

sealed interface ProPaywallSideEffect {
    data object NavigateToWelcomePremium : ProPaywallSideEffect
    data object UserConvertedToPremium : ProPaywallSideEffect
    /** A restore found no active subscription to restore. */
    data object ShowActiveSubscriptionNotFound : ProPaywallSideEffect
    /**
     * message defaults to null, so an error can be raised without any text.
     */
    data class ShowSubscriptionError(
        val message: TextResource? = null
    ) : ProPaywallSideEffect
    data class ShowTransferSubscriptionAction(
        val message: TextResource
    ) : ProPaywallSideEffect
}
