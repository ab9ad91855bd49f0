/*
 * When called with no arguments, performs no work and returns Unit.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda57 : () -> Any? {
    override fun invoke(): Any? = Unit
}
