/*
 * Holds the four game-area stats shown in the performance home breakdown and picks one area to
 * highlight. Each slot defaults to an empty stat, so a partly filled cell is still valid.
 * focusArea is worked out from whichever stats carry a comparison row judged worse than the
 * benchmark. The companion samples give fixed values, one set without comparison rows and one set
 * with them.
 */
package com.dramebex.hole19.ui.performance.home.models

import com.dramebex.hole19.ui.performance.gamebreakdown.models.PerformanceGameArea
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType

/**
 * focusArea is declared in the class body, not the constructor, so it is left out of equals and
 * copy. Every copy builds a new instance, and focusArea is computed again from the copied stats.
 */
data class GameBreakdownCell(
    val drivingAccuracy: GameBreakdownStat = GameBreakdownStat(),
    val greensInRegulation: GameBreakdownStat = GameBreakdownStat(),
    val shortGame: ShortGame = ShortGame(),
    val putting: GameBreakdownStat = GameBreakdownStat(),
) {
    // Area that is worse than the benchmark by the largest deficit, if any.
    val focusArea: PerformanceGameArea? = listOf(
        drivingAccuracy to PerformanceGameArea.TeeShots,
        greensInRegulation to PerformanceGameArea.Approach,
        shortGame.stat to PerformanceGameArea.ShortGame,
        putting to PerformanceGameArea.Putting,
    )
        .filter { (stat) -> stat.comparisonRow?.comparison is BenchmarkComparison.Worse }
        .maxByOrNull { (stat) -> stat.comparisonRow?.deficitScore() ?: Float.MIN_VALUE }
        ?.second

    /**
     * Pairs the short-game stat with the statistic that fills it. statType defaults to
     * UP_AND_DOWN, and the converter sets SCRAMBLING when the handicap is not high.
     */
    data class ShortGame(
        val stat: GameBreakdownStat = GameBreakdownStat(),
        val statType: StatisticsRowType = StatisticsRowType.UP_AND_DOWN,
    )

    companion object {
        /**
         * Only display values are set here and no stat has a comparisonRow. The filter in
         * focusArea therefore drops every area and focusArea is null.
         */
        val Sample = GameBreakdownCell(
            drivingAccuracy = GameBreakdownStat(
                value = "56.8%",
            ),
            greensInRegulation = GameBreakdownStat(
                value = "72.3%",
            ),
            shortGame = ShortGame(
                stat = GameBreakdownStat(
                    value = "62.1%",
                ),
            ),
            putting = GameBreakdownStat(
                value = "1.74",
            ),
        )

        /**
         * Round values match the Sample strings, so the shown text agrees with the compared
         * numbers. The short-game round equals its benchmark at 62.1, and putting is the only area
         * whose round value of 1.74 is above its benchmark of 1.6.
         */
        val SampleWithHcpComparison = Sample.copy(
            drivingAccuracy = Sample.drivingAccuracy.copy(
                comparisonRow = HandicapComparisonRowUi(
                    type = StatisticsRowType.FAIRWAY_HIT,
                    roundValue = 56.8f,
                    myAverageValue = null,
                    benchmarkValue = 52.8f,
                ),
            ),
            greensInRegulation = Sample.greensInRegulation.copy(
                comparisonRow = HandicapComparisonRowUi(
                    type = StatisticsRowType.GIR,
                    roundValue = 72.3f,
                    myAverageValue = null,
                    benchmarkValue = 71.3f,
                ),
            ),
            shortGame = Sample.shortGame.copy(
                stat = Sample.shortGame.stat.copy(
                    comparisonRow = HandicapComparisonRowUi(
                        type = StatisticsRowType.UP_AND_DOWN,
                        roundValue = 62.1f,
                        myAverageValue = null,
                        benchmarkValue = 62.1f,
                    ),
                ),
            ),
            putting = Sample.putting.copy(
                comparisonRow = HandicapComparisonRowUi(
                    type = StatisticsRowType.PUTTS_PER_HOLE,
                    roundValue = 1.74f,
                    myAverageValue = null,
                    benchmarkValue = 1.6f,
                ),
            ),
        )
    }
}
