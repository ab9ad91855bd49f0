/*
 * Ignores its single argument, runs the wrapped action, then returns Unit regardless of the
 * action's result.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda46(private val action: () -> Any?) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        action.invoke()
        return Unit
    }
}
