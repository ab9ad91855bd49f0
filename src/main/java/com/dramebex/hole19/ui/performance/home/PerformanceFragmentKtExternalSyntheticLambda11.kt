/*
 * Casts its argument to PremiumFeature and returns performanceScreenLambda6$0's result; null or
 * other types throw.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.uilegacy.premium.PremiumFeature

class PerformanceFragmentKtExternalSyntheticLambda11 : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = `performanceScreenLambda6$0`(p0 as PremiumFeature)
}
