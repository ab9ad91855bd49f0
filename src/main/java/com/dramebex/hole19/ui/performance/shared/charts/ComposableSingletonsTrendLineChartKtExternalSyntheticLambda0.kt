/*
 * Wraps lambda__1141897321$lambda$0 of ComposableSingletons$TrendLineChartKt as a Function2,
 * forwarding composer and changed unchanged.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.runtime.Composer

class `ComposableSingletons$TrendLineChartKt$$ExternalSyntheticLambda0` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit =
        `ComposableSingletons$TrendLineChartKt`.`lambda__1141897321$lambda$0`(composer, changed)
}
