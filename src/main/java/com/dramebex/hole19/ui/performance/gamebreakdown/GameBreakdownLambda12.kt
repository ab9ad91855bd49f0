/*
 * Adapts a two-argument callback by passing the premium tier and unlock message, in that order,
 * straight to gameBreakdownScreenLambda13.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown

import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.uilegacy.premium.PremiumTier

internal class GameBreakdownLambda12 :
    Function2<PremiumTier, UnlockPremiumMessage, Unit> {
    override fun invoke(p0: PremiumTier, p1: UnlockPremiumMessage) {
        gameBreakdownScreenLambda13(p0, p1)
    }
}
