/*
 * A no-argument function that has no effect and always returns Unit.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda27 : () -> Any? {
    override fun invoke(): Any? = Unit
}
