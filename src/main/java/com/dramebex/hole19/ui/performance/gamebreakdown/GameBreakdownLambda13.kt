/*
 * Passes each analytics event unchanged to gameBreakdownScreenLambda14, returning nothing.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown

internal class GameBreakdownLambda13 : Function1<GameBreakdownAnalyticsEvent, Unit> {
    override fun invoke(p0: GameBreakdownAnalyticsEvent) {
        gameBreakdownScreenLambda14(p0)
    }
}
