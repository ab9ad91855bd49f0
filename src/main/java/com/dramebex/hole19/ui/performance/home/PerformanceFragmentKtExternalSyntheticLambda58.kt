/*
 * Does nothing on invocation; takes no arguments and returns Unit.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda58 : () -> Any? {
    override fun invoke(): Any? = Unit
}
