/*
 * Takes no arguments, does nothing and returns Unit when invoked.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda26 : () -> Any? {
    override fun invoke(): Any? = Unit
}
