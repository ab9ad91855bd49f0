/*
 * Passes its argument to the model's onActionableInsightDialogDismissed as a nullable Boolean, so
 * null passes through, then returns Unit.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda15(private val model: PerformanceViewModel) :
    (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        model.onActionableInsightDialogDismissed(p0 as Boolean?)
        return Unit
    }
}
