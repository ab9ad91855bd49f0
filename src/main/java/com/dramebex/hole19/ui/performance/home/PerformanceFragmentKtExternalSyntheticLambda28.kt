/*
 * Ignores its single argument, which may be null, and returns Unit.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda28 : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = Unit
}
