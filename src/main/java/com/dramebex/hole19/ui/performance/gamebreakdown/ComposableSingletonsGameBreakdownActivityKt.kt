/*
 * Holds three composable lambdas that each build one game-area state from sample data and render
 * GameBreakdownScreen with it, covering the approach, short-game and putting pages. Each lambda
 * pairs raw chart points with a rolling average that RoundStatsUtils computes over the same
 * points. It wraps the results in StatsCellState.FullData, places them in a GameBreakdownUiState
 * that fills only one area, and opens the pager at a fixed page: 1, 2 and 3 respectively. The
 * lambdas share no state, and every invocation calls the sample generators again.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown

import androidx.compose.runtime.Composable
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.performance.models.HistoricalDataPoint
import com.dramebex.hole19.domain.performance.models.HistoricalDataPointDetail
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ApproachGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.GIRChartDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.GameAreaLastRoundDetails
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PerformanceGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingAverages
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingChartDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.RecoveryChartDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ShortGameArea
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ChartYLabelsFormatter
import com.dramebex.hole19.ui.performance.shared.models.HistoricalChartSampleData
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataSet
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import java.time.LocalDate

// Sample content for the game breakdown screen, one per game area.
internal object ComposableSingletonsGameBreakdownActivityKt {
    /**
     * Approach sample: the GIR sample feeds the aggregate cell directly, and its hitsFormatted
     * text becomes the headline value of the history chart, so both cards show figures from the
     * same source.
     */
    @JvmField
    public var `lambda-1847871159`: @Composable () -> Unit = {
        run {
            val data = HistoricalChartSampleData.generate()
            val gir = GIRChartDataUi.sample()
            val girData = StatsCellState.FullData(gir)
            // Raw points and rolling average are derived from the same generated list, so the
            // average line spans exactly the plotted rounds.
            val girHitsData = HistoricalDataUi(
                chartDataSet = HistoricalDataSet(
                    rawDataPoints = data,
                    averagePoints = RoundStatsUtils.calculateRollingAverage(data)
                ),
                scoreFormatted = gir.hitsFormatted
            )
            val approach = ApproachGameArea(
                girData = girData,
                girHitsData = StatsCellState.FullData(girHitsData),
            )
            GameBreakdownScreen(
                uiState = GameBreakdownUiState(approach = approach),
                filterIcons = PerformanceGameArea.entries,
                initialPage = 1,
            )
        }
    }

    /**
     * Short-game sample: one generated point list backs both the up-and-down and the scrambling
     * chart. The two charts therefore draw identical lines and differ only in the formatted score
     * taken from the recovery sample.
     */
    @JvmField
    public var lambda889031547: @Composable () -> Unit = {
        run {
            val data = HistoricalChartSampleData.generate()
            val recovery = RecoveryChartDataUi.sample()
            val upAndDownData =
                StatsCellState.FullData(HistoricalDataUi(HistoricalDataSet(rawDataPoints = data, averagePoints = RoundStatsUtils.calculateRollingAverage(data)), scoreFormatted = recovery.upAndDownFormatted))
            val scramblingData =
                StatsCellState.FullData(HistoricalDataUi(HistoricalDataSet(rawDataPoints = data, averagePoints = RoundStatsUtils.calculateRollingAverage(data)), scoreFormatted = recovery.scramblingFormatted))
            // The recovery sample is also wrapped as the aggregate cell, so the summary card and
            // both history charts describe the same recovery figures.
            val recovery1 = ShortGameArea(recovery = StatsCellState.FullData(recovery), upAndDownData = upAndDownData, scramblingData = scramblingData)
            GameBreakdownScreen(uiState = GameBreakdownUiState(recovery = recovery1), filterIcons = PerformanceGameArea.entries, initialPage = 2)
        }
    }

    /**
     * Putting sample built from three hand-written rounds instead of generated data, giving the
     * chart a small fixed series whose point values 24, 32 and 22 repeat as each round's score.
     */
    @JvmField
    public var lambda1615325036: @Composable () -> Unit = {
        run {
            // asList wraps the array, so the resulting list keeps a fixed size of three and is
            // shared by the raw points and the rolling-average input.
            val roundsList = arrayOf(
                HistoricalDataPoint(value = 24.0f, id = "L_24", detail = HistoricalDataPointDetail.Round(score = 24.0f, courseName = "Oporto Golf Club", date = LocalDate.of(2026, 3, 9), strokes = 10, putts = 14, holes = 9, par = 70), year = 2026),
                HistoricalDataPoint(value = 32.0f, id = "L_32", detail = HistoricalDataPointDetail.Round(score = 32.0f, courseName = "Oporto Golf Club", date = LocalDate.of(2026, 3, 9), strokes = 10, putts = 14, holes = 18, par = 70), year = 2026),
                HistoricalDataPoint(value = 22.0f, id = "L_22", detail = HistoricalDataPointDetail.Round(score = 22.0f, courseName = "Oporto Golf Club", date = LocalDate.of(2026, 3, 9), strokes = 10, putts = 14, holes = 9, par = 70), year = 2026),
            ).asList()
            val putts = StatsCellState.FullData(
                PuttingChartDataUi(
                    averages = PuttingAverages(
                        average = 2.451f, percentageUnder1 = 35.65f),
                    averageScore = 1.932f,
                    lastRoundDetails = GameAreaLastRoundDetails(
                        score = "2.0",
                    ),
                )
            )
            // Y-axis labels use the Value formatter. The headline scoreFormatted is the literal
            // 3.0 and is not derived from the three rounds, whose rolling average is computed
            // separately.
            val scoreTrend = StatsCellState.FullData(
                HistoricalDataUi(
                    chartDataSet = HistoricalDataSet(
                        yAxis = ChartYAxis(
                            labelsFormatter = ChartYLabelsFormatter.Value,
                        ),
                        rawDataPoints = roundsList,
                        averagePoints = RoundStatsUtils.calculateRollingAverage(roundsList)
                    ),
                    scoreFormatted = "3.0"
                )
            )
            val putting = PuttingGameArea(putts = putts, scoreTrend = scoreTrend)
            GameBreakdownScreen(uiState = GameBreakdownUiState(putting = putting), filterIcons = PerformanceGameArea.entries, initialPage = 3)
        }
    }
}
