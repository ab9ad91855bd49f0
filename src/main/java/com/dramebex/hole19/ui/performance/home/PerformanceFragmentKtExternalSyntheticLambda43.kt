/*
 * A no-argument function with no side effects that returns Unit.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda43 : () -> Any? {
    override fun invoke(): Any? = Unit
}
