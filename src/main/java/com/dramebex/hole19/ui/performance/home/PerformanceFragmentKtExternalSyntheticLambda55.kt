/*
 * Casts its argument to RoundCardUi and returns performanceScreenPreviewLambda0$0$0's result; null
 * or other types throw.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.ui.performance.home.models.RoundCardUi

class PerformanceFragmentKtExternalSyntheticLambda55 : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = `performanceScreenPreviewLambda0$0$0`(p0 as RoundCardUi)
}
