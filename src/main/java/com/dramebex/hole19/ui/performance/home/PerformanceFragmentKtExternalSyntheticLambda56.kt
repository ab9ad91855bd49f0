/*
 * Accepts one argument of any type, does nothing and returns Unit.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda56 : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = Unit
}
