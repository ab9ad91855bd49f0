/*
 * Holds two ready-built composable lambdas that draw RecoveryChart with 16 dp padding, one with
 * fixed sample values and one with a null state. Each instance is created once, when the object is
 * first loaded, and the same instance is reused on every composition. Both follow one pattern: the
 * composer decides whether to run, the chart call sits inside a trace section only while tracing
 * is on, and otherwise the whole group is skipped.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.ui.performance.gamebreakdown.models.RecoveryChartDataUi

internal object `ComposableSingletons$RecoveryChartKt` {
    /**
     * The low two bits of changed gate the body: changed = 2 gives 2 and 3 = 0b0010, so the
     * composer may skip, while changed = 0 gives 0, so the body always runs.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$1906292101`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1906292101,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(1906292101, changed, -1, "com.dramebex.hole19.ui.performance.shared.charts.ComposableSingletons${'$'}RecoveryChartKt.lambda${'$'}1906292101.<anonymous> (RecoveryChart.kt:64)")
            }
            RecoveryChart(
                state = RecoveryChartDataUi(
                    onTee = 6.8f,
                    approachAndWedge = 85.7f,
                    chipsAndPutts = 60.9f
                ),
                modifier = Modifier.padding(16.dp)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping jumps past the whole group, so neither the chart nor the trace calls run.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$_831739816`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -831739816,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(-831739816, changed, -1, "com.dramebex.hole19.ui.performance.shared.charts.ComposableSingletons${'$'}RecoveryChartKt.lambda${'$'}-831739816.<anonymous> (RecoveryChart.kt:79)")
            }
            // Passes null in place of data, keeping the same 16 dp padding as the first lambda.
            RecoveryChart(
                state = null,
                modifier = Modifier.padding(16.dp)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
