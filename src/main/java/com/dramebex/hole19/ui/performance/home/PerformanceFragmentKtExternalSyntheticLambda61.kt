/*
 * Drops its single argument unused and returns Unit on every call.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda61 : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = Unit
}
