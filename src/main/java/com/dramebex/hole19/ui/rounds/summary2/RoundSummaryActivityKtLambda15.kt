/*
 * Accepts a PerformanceGameArea and returns without acting on it, so invoking it has no effect.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.ui.performance.gamebreakdown.models.PerformanceGameArea

class RoundSummaryActivityKtLambda15() : (PerformanceGameArea) -> Unit {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    override fun invoke(area: PerformanceGameArea) {
    }
}
