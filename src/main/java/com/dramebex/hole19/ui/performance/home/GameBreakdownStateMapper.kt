/*
 * Adapts PerformanceViewModel.getGameBreakdownStateLambda2 into a function object mapping a
 * premium tier to an optional game breakdown state.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.uilegacy.premium.PremiumTier

class GameBreakdownStateMapper : (PremiumTier) -> GameBreakdownState? {
    override fun invoke(premiumTier: PremiumTier): GameBreakdownState? =
        PerformanceViewModel.getGameBreakdownStateLambda2(
            premiumTier,
        )
}
