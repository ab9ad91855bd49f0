/*
 * Holds two cached composable lambdas that draw ScoresByParChart with no modifier argument, so the
 * parameter's default value is used. One passes a score for each of PAR_3, PAR_4 and PAR_5, and
 * the other maps every HoleParType to null. Both instances are built once with the object and
 * reused. Each runs the chart only when the composer's skip check allows, wrapping it in a trace
 * section while tracing is on.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoresByParDataUi
import hole19.shared.domain.models.HoleParType

internal object `ComposableSingletons$ScoresByParChartKt` {
    /**
     * Same gate as the other lambdas: changed = 2 masks to 0b0010, so the body may be skipped, and
     * changed = 0 masks to 0, so it runs.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$1037615431`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1037615431,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(1037615431, changed, -1, "com.dramebex.hole19.ui.performance.shared.charts.ComposableSingletons${'$'}ScoresByParChartKt.lambda${'$'}1037615431.<anonymous> (ScoresByParChart.kt:51)")
            }
            // Each Score pairs a float toPar with an averageScore given as text. For PAR_4 the
            // sample has toPar -1.0 beside "5.0", so the two fields are set independently here.
            ScoresByParChart(
                state = ScoresByParDataUi(
                    mapOf(
                        HoleParType.PAR_3 to ScoresByParDataUi.Score(
                            toPar = 0.0f,
                            averageScore = "3.0"
                        ),
                        HoleParType.PAR_4 to ScoresByParDataUi.Score(
                            toPar = -1.0f,
                            averageScore = "5.0"
                        ),
                        HoleParType.PAR_5 to ScoresByParDataUi.Score(
                            toPar = -0.1f,
                            averageScore = "5.1"
                        )
                    )
                )
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$_933890404`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -933890404,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(-933890404, changed, -1, "com.dramebex.hole19.ui.performance.shared.charts.ComposableSingletons${'$'}ScoresByParChartKt.lambda${'$'}-933890404.<anonymous> (ScoresByParChart.kt:76)")
            }
            // associateWith over HoleParType.entries gives every par type a key with a null score.
            ScoresByParChart(
                state = ScoresByParDataUi(
                    HoleParType.entries.associateWith { null }
                )
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
