/*
 * Holds composable lambdas as fields of one internal object, so each is created once and reused
 * wherever it is referenced. RoundBenchmarks renders RoundBenchmarksScreen with a fixed handicap
 * of 10 and thirteen hard-coded benchmark rows. Each row passes a row type and three float values.
 * BenchmarksTopSpacer emits a fixed-height gap inside a lazy list item.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.HcpBenchmarkComparisonUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsHcpBenchmarkComparisonActivity {
    /**
     * Nothing here is read from state, so every invocation shows the same values. onBackClick is
     * an empty lambda, so a back press from this screen does nothing.
     */
    val RoundBenchmarks: @Composable () -> Unit =
        @Composable {
            RoundBenchmarksScreen(
                hcpBenchmarkComparisonUi =
                    HcpBenchmarkComparisonUi(
                        handicap = 10f,
                        benchmarks =
                            listOf(
                                HandicapComparisonRowUi(StatisticsRowType.FAIRWAY_HIT, 75f, 68f, 70f),
                                HandicapComparisonRowUi(StatisticsRowType.GIR, 80f, 72f, 74f),
                                HandicapComparisonRowUi(StatisticsRowType.SCRAMBLING, 60f, 55f, 58f),
                                HandicapComparisonRowUi(StatisticsRowType.UP_AND_DOWN, 50f, 45f, 48f),
                                HandicapComparisonRowUi(StatisticsRowType.PUTTS_PER_HOLE, 1.8f, 1.9f, 1.85f),
                                HandicapComparisonRowUi(StatisticsRowType.PUTTS_PER_GIR, 2.0f, 2.1f, 2.05f),
                                HandicapComparisonRowUi(StatisticsRowType.ONE_PUTT, 40f, 35f, 38f),
                                HandicapComparisonRowUi(StatisticsRowType.THREE_PUTT, 5f, 7f, 6f),
                                HandicapComparisonRowUi(StatisticsRowType.BIRDIES, 40f, 20f, 45f),
                                HandicapComparisonRowUi(StatisticsRowType.AVOID_BOGEYS, 30f, 25f, 35f),
                                HandicapComparisonRowUi(StatisticsRowType.AVOID_DOUBLE_BOGEYS, 45f, 40f, 42f),
                                HandicapComparisonRowUi(StatisticsRowType.TRIPLE_BOGEY_OR_WORSE, 55f, 50f, 53f),
                                HandicapComparisonRowUi(StatisticsRowType.PENALTIES_PER_HOLE, 65f, 60f, 62f),
                            ),
                    ),
                onBackClick = {},
            )
        }

    /**
     * Unlike the other field this one is a var, so it can be reassigned. Its LazyItemScope
     * receiver means it can only be invoked with such a scope, as a lazy list item body, and it
     * always adds exactly 15 dp of vertical space.
     */
    @Suppress("ktlint:standard:function-naming")
    var BenchmarksTopSpacer: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Spacer(modifier = Modifier.height(15.dp))
        }
}
