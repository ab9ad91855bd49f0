/*
 * A parameterless callback whose invocation has no effect at all.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown

internal class GameBreakdownLambda11 : Function0<Unit> {
    override fun invoke() {
    }
}
