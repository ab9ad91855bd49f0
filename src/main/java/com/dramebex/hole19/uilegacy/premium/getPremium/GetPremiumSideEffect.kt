/*
 * One-shot events for the get-premium screen. Each case carries only the data it needs: an
 * optional or required TextResource message, or a flag saying whether code redemption is enabled.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import hole19.core.utils.TextResource

sealed interface GetPremiumSideEffect {
    data class ShowSubscriptionError(val message: TextResource? = null) : GetPremiumSideEffect
    data object UserConvertedToPremium : GetPremiumSideEffect
    data object NavigateToWelcomePremium : GetPremiumSideEffect
    data class RedeemCodeEnabled(val isEnabled: Boolean) : GetPremiumSideEffect
    data class ShowTransferSubscriptionAction(val message: TextResource) : GetPremiumSideEffect
}
