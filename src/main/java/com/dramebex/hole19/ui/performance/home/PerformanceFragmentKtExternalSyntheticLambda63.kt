/*
 * Casts the first argument to PremiumTier and the second to UnlockPremiumMessage, passes both in
 * that order to performanceScreenPreviewLambda0$8$0 and returns its result.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.uilegacy.premium.PremiumTier

class PerformanceFragmentKtExternalSyntheticLambda63 : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? = `performanceScreenPreviewLambda0$8$0`(p0 as PremiumTier, p1 as UnlockPremiumMessage)
}
