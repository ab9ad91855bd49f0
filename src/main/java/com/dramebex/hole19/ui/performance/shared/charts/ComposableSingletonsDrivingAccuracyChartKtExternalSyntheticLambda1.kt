/*
 * Forwards each call to `lambda_627951676$lambda$0` on
 * `ComposableSingletons$DrivingAccuracyChartKt`, casting both untyped arguments to Composer and
 * Int.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/* synthetic */ class `ComposableSingletons$DrivingAccuracyChartKt$$ExternalSyntheticLambda1`() : Function2<Any?, Any?, Any> {
    /**
     * The Int argument is discarded.
     */
    constructor(i: Int) : this()

    override fun invoke(p0: Any?, p1: Any?): Any {
        return `ComposableSingletons$DrivingAccuracyChartKt`.`lambda_627951676$lambda$0`(p0 as Composer, p1 as Int)
    }
}
