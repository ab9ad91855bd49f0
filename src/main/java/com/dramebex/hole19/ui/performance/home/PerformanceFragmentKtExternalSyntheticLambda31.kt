/*
 * Casts its argument to PerformanceInsightsAction and returns
 * performanceScreenEmptyPreviewLambda0$7$0's result; other types throw.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda31 : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = `performanceScreenEmptyPreviewLambda0$7$0`(p0 as PerformanceInsightsAction)
}
