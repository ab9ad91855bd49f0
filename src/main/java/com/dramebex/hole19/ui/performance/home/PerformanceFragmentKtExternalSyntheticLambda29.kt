/*
 * Invoking this no-argument function does nothing and yields Unit.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda29 : () -> Any? {
    override fun invoke(): Any? = Unit
}
