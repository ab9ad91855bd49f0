package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.uilegacy.premium.PremiumTier

// Forwards the premium unlock request with the chosen tier and message.
class RoundSummaryPremiumTierHandler : (PremiumTier, UnlockPremiumMessage) -> Unit {
    /**
     * Passes the tier and message through in the order they arrive.
     */
    override fun invoke(p1: PremiumTier, p2: UnlockPremiumMessage) = onRoundSummaryUnlockPremium(p1, p2, )
}
