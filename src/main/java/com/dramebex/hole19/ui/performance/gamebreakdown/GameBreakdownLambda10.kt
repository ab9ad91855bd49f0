/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown

internal class GameBreakdownLambda10 : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
    }
}
