/*
 * Holds two cached composable lambdas that render ScoreDistributionChart with 16 dp padding. One
 * is given a map of five score classes to numbers, and the other a map in which every ScoreClass
 * maps to null. Each instance is built once at object load and reused. The composer's skip check
 * gates the work. When the body runs, trace start and end are emitted as a pair only while tracing
 * is active. When it is skipped, the group is jumped over.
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
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoreDistributionDataUi
import com.dramebex.hole19.ui.rounds.play.common.ScoreClass

internal object `ComposableSingletons$ScoreDistributionChartKt` {
    /**
     * With changed = 2 the low bits equal 0b0010 and the composer may skip. With changed = 1, 1
     * and 3 gives 1, which is not 0b0010, so the arguments count as changed and the body runs.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$128581281`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 128581281,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(128581281, changed, -1, "com.dramebex.hole19.ui.performance.shared.charts.ComposableSingletons${'$'}ScoreDistributionChartKt.lambda${'$'}128581281.<anonymous> (ScoreDistributionChart.kt:67)")
            }
            // The sample values span 0.0 to 100.0, with PAR at 100.0 and DOUBLE_BOGEY at 0.0.
            ScoreDistributionChart(
                state = ScoreDistributionDataUi(
                    mapOf(
                        ScoreClass.EAGLE to 2.0f,
                        ScoreClass.BIRDIE to 11.1f,
                        ScoreClass.PAR to 100.0f,
                        ScoreClass.BOGEY to 37.0f,
                        ScoreClass.DOUBLE_BOGEY to 0.0f
                    )
                ),
                modifier = Modifier.padding(16.dp)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$84346428`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 84346428,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(84346428, changed, -1, "com.dramebex.hole19.ui.performance.shared.charts.ComposableSingletons${'$'}ScoreDistributionChartKt.lambda${'$'}84346428.<anonymous> (ScoreDistributionChart.kt:86)")
            }
            // associateWith over ScoreClass.entries gives one key per score class, each mapped to
            // null, so the map still lists every class while holding no values.
            ScoreDistributionChart(
                state = ScoreDistributionDataUi(
                    ScoreClass.entries.associateWith { null }
                ),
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
