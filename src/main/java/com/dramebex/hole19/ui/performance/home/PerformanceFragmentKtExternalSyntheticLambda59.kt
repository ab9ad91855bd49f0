/*
 * Takes one argument, possibly null, ignores it and yields Unit.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda59 : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = Unit
}
