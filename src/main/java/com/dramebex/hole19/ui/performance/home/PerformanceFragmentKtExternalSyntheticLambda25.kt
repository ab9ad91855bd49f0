/*
 * Accepts any one argument, including null, ignores it and returns Unit.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda25 : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = Unit
}
