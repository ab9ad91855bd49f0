/*
 * Runs the wrapped action and returns Unit, discarding the action's own result.
 */
package com.dramebex.hole19.ui.performance.home

class PerformanceFragmentKtExternalSyntheticLambda0(private val action: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        action.invoke()
        return Unit
    }
}
