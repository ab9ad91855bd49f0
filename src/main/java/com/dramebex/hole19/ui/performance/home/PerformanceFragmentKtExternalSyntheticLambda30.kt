/*
 * Discards whatever single argument it receives and returns Unit, nothing else.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda30 : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = Unit
}
