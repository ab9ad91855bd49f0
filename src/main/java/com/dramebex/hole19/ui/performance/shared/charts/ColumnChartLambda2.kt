/*
 * Exposes `lambda_1592147248$lambda$0` in `ComposableSingletons$ColumnChartKt` as a Function2
 * object, passing the composer and changed bitmask straight through.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.runtime.Composer

class ColumnChartLambda2 : Function2<Composer?, Int, Unit> {
    public override fun invoke(composer: Composer?, changed: Int) {
        `ComposableSingletons$ColumnChartKt`.`lambda_1592147248$lambda$0`(composer, changed)
    }
}
