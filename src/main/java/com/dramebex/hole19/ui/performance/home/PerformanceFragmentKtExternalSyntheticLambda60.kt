/*
 * A no-argument function whose only effect is returning Unit.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda60 : () -> Any? {
    override fun invoke(): Any? = Unit
}
