/*
 * A parameterless callback that does nothing when it is invoked.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown

internal class GameBreakdownLambda7 : Function0<Unit> {
    override fun invoke() {
    }
}
