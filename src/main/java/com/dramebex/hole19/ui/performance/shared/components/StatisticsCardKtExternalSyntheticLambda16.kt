/*
 * Function object that forwards a premium tier and an unlock message to unlockPremium, always with
 * a null activity.
 */
package com.dramebex.hole19.ui.performance.shared.components

import com.dramebex.hole19.uilegacy.premium.PremiumTier

class StatisticsCardKtExternalSyntheticLambda16 : Function2<PremiumTier, UnlockPremiumMessage, Unit> {
    override fun invoke(p0: PremiumTier, p1: UnlockPremiumMessage) = unlockPremium(tier = p0, message = p1, activity = null)
}
