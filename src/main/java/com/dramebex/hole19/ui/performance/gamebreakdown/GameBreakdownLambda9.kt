package com.dramebex.hole19.ui.performance.gamebreakdown

import com.dramebex.hole19.domain.performance.models.HistoricalChart
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption

/**
 * Forwards a historical chart and its segment option to gameBreakdownScreenLambda10 in the same
 * order, and can be passed wherever such a two-argument callback is expected.
 */
internal class GameBreakdownLambda9 :
    Function2<HistoricalChart, HistoricalSegmentOption, Unit> {
    override fun invoke(p0: HistoricalChart, p1: HistoricalSegmentOption) {
        gameBreakdownScreenLambda10(p0, p1)
    }
}
