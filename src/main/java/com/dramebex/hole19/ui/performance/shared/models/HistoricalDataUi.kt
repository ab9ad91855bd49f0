/*
 * Turns a player's list of round statistics into chart-ready state for the performance screens. It
 * also holds fixed sample charts built from hard-coded value lists. Each public extension fixes
 * the stat, the y-axis label formatter, the axis mode and the text format, then hands off to one
 * private builder. That builder asks RoundStatsUtils for the per-segment points and their rolling
 * trend, sizes the y-axis from the non-null values, and formats a headline figure. The samples
 * take a separate path through createSample. That path uses a fixed zero-based axis and omits the
 * benchmark and the segment.
 */
package com.dramebex.hole19.ui.performance.shared.models

import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.performance.models.HistoricalDataPoint
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import hole19.core.extensions.toPercentageString
import hole19.core.extensions.withOneDecimalPlace
import kotlin.math.ceil
import com.dramebex.hole19.domain.performance.models.HistoricalStat
import com.dramebex.hole19.domain.rounds.models.RoundStatistics

/**
 * The defaults let an empty chart be created; the samples never set segment, so they always report
 * Rounds.
 */
data class HistoricalDataUi(
    val dataSet: HistoricalDataSet = HistoricalDataSet(),
    val displayValue: String? = null,
    val segment: HistoricalSegmentOption = HistoricalSegmentOption.Rounds,
) {
    @StringRes
    fun segmentResId(): Int = when (segment) {
        HistoricalSegmentOption.Years -> R.string.general_allTime
        HistoricalSegmentOption.Months -> R.string.performance_last12Months
        HistoricalSegmentOption.Rounds -> R.string.performance_last10Rounds
    }

    companion object {
        // Helper for sample data
        private fun createSample(
            values: List<Float>,
            formatter: ChartYLabelsFormatter,
        ): HistoricalDataUi {
            // values must be non-empty, because max() on the next line throws on an empty list.
            val points: List<HistoricalDataPoint> = HistoricalChartSampleData.fromValues(values)
            val rawMax = values.max()
            // Percent charts always span 0 to 100; other charts round their largest value up to a
            // multiple of AXIS_MAX_STEP, e.g. putts peak at 36 and get an axis of 40, penalties
            // peak at 7 and get 10.
            val axisMax = if (formatter == ChartYLabelsFormatter.Percent) 100f else roundedUpAxisMax(rawMax)

            val average = values.takeIf { it.isNotEmpty() }
                ?.average()
                ?.toFloat()
                ?.let {
                    // The headline average uses the same formatter family as the axis labels, so a
                    // percent chart shows a percentage and the Value and ToPar charts show one
                    // decimal place.
                    when (formatter) {
                        ChartYLabelsFormatter.Percent -> it.toPercentageString()

                        ChartYLabelsFormatter.Value,
                        ChartYLabelsFormatter.ToPar,
                        -> it.withOneDecimalPlace()
                    }
                }

            // Samples carry no benchmarkValue, and the rolling average comes from the points
            // alone, without a segment or window size.
            return HistoricalDataUi(
                dataSet = HistoricalDataSet(
                    yAxis = ChartYAxis(
                        min = 0f,
                        max = axisMax,
                        labelFormatter = formatter,
                    ),
                    points = points,
                    rollingAverage = RoundStatsUtils.calculateRollingAverage(points),
                ),
                displayValue = average,
            )
        }

        /**
         * Score differential peaks at 10.8, which rounds up to an axis maximum of 15.
         */
        val ScoreDiffSample = createSample(
            values = ScoreDifferentialDataPoints,
            formatter = ChartYLabelsFormatter.Value,
        )

        /**
         * Scoring peaks at 88, which gives 88 / 5 = 17.6, rounded up to 18 and scaled to an axis
         * maximum of 90.
         */
        val ScoringSample = createSample(
            values = ScoringDataPoints,
            formatter = ChartYLabelsFormatter.ToPar,
        )

        val PenaltiesSample = createSample(
            values = PenaltiesPerRoundDataPoints,
            formatter = ChartYLabelsFormatter.Value,
        )

        val PuttingPerRoundSample = createSample(
            values = PuttsPerRoundDataPoints,
            formatter = ChartYLabelsFormatter.Value,
        )

        val UpAndDownSample = createSample(
            values = UpAndDownDataPoints,
            formatter = ChartYLabelsFormatter.Percent,
        )

        val ScramblingSample = createSample(
            values = ScramblingDataPoints,
            formatter = ChartYLabelsFormatter.Percent,
        )

        val FairwaysHitSample = createSample(
            values = FairwaysHitDataPoints,
            formatter = ChartYLabelsFormatter.Percent,
        )

        val GirSample = createSample(
            values = GIRDataPoints,
            formatter = ChartYLabelsFormatter.Percent,
        )

        /**
         * The mean of the ten score-differential values: they sum to 57.0, so this is 5.7.
         */
        val SCORE_DIFF_SAMPLE_VALUE = ScoreDifferentialDataPoints.average().toFloat()

        const val AXIS_MAX_STEP = 5

        /**
         * Keeps exact multiples as they are, so 10 stays 10 while 10.1 becomes 15.
         */
        fun roundedUpAxisMax(rawMax: Float): Float {
            val stepF = AXIS_MAX_STEP.toFloat()
            return ceil(rawMax / stepF) * stepF
        }
    }
}

/**
 * Passed as the rolling-average window for every segment by the shared builder.
 */
private const val DEFAULT_WINDOW_SIZE = 10
private const val MONTHLY_WINDOW_SIZE = 12

/**
 * Ten values per sample list, matching the ten-round default segment.
 */
private val ScoreDifferentialDataPoints =
    listOf(7.3f, 5.2f, 10.8f, 8.4f, 6.1f, 3.9f, 4.5f, 3.2f, 4.8f, 2.8f)
private val ScoringDataPoints = listOf(88f, 80f, 60f, 52f, 54f, 52f, 35f, 30f, 27f, 28f)
private val FairwaysHitDataPoints = listOf(68f, 63f, 35f, 62f, 68f, 72f, 55f, 50f, 65f, 65f)
private val GIRDataPoints = listOf(67f, 62f, 38f, 55f, 60f, 67f, 45f, 55f, 60f, 61f)
private val UpAndDownDataPoints = listOf(65f, 60f, 35f, 55f, 58f, 67f, 45f, 25f, 60f, 62f)
private val ScramblingDataPoints = listOf(65f, 60f, 35f, 55f, 62f, 68f, 45f, 28f, 62f, 62f)
private val PuttsPerRoundDataPoints = listOf(29f, 27f, 33f, 29f, 30f, 31f, 36f, 29f, 31f, 32f)
private val PenaltiesPerRoundDataPoints = listOf(6f, 5f, 7f, 4f, 5f, 3f, 4f, 2f, 3f, 2f)

/**
 * Approach performance is charted as greens-in-regulation percentages on a Percentage axis.
 */
fun List<RoundStatistics>.toApproachHistoricalDataUi(
    comparison: HandicapComparisonRowUi?,
    selection: HistoricalSegmentOption
) = toHistoricalDataUi(
    stat = HistoricalStat.GreensInRegulation,
    adjustedBenchmark = comparison,
    segment = selection,
    yLabelsFormatter = ChartYLabelsFormatter.Percent,
    yAxisMode = ChartYAxisMode.Percentage,
    format = { it.toPercentageString() },
)

/**
 * Putting is a count, so it uses a PositiveOnly axis and a one-decimal headline.
 */
fun List<RoundStatistics>.toPuttingHistoricalDataUi(
    comparison: HandicapComparisonRowUi?,
    selection: HistoricalSegmentOption
) = toHistoricalDataUi(
    stat = HistoricalStat.Putting,
    adjustedBenchmark = comparison,
    segment = selection,
    yLabelsFormatter = ChartYLabelsFormatter.Value,
    yAxisMode = ChartYAxisMode.PositiveOnly,
    format = { it.withOneDecimalPlace() },
)

fun List<RoundStatistics>.toScramblingHistoricalDataUi(
    comparison: HandicapComparisonRowUi?,
    selection: HistoricalSegmentOption
) = toHistoricalDataUi(
    stat = HistoricalStat.Scrambling,
    adjustedBenchmark = comparison,
    segment = selection,
    yLabelsFormatter = ChartYLabelsFormatter.Percent,
    yAxisMode = ChartYAxisMode.Percentage,
    format = { it.toPercentageString() },
)

/**
 * Tee shots are charted as fairway-hit percentages.
 */
fun List<RoundStatistics>.toTeeShotsHistoricalDataUi(
    comparison: HandicapComparisonRowUi?,
    selection: HistoricalSegmentOption
) = toHistoricalDataUi(
    stat = HistoricalStat.FairwayHits,
    adjustedBenchmark = comparison,
    segment = selection,
    yLabelsFormatter = ChartYLabelsFormatter.Percent,
    yAxisMode = ChartYAxisMode.Percentage,
    format = { it.toPercentageString() },
)

/**
 * Penalties are a count, so they use a PositiveOnly axis and a one-decimal headline.
 */
fun List<RoundStatistics>.toPenaltiesHistoricalDataUi(
    comparison: HandicapComparisonRowUi?,
    selection: HistoricalSegmentOption
) = toHistoricalDataUi(
    stat = HistoricalStat.Penalties,
    adjustedBenchmark = comparison,
    segment = selection,
    yLabelsFormatter = ChartYLabelsFormatter.Value,
    yAxisMode = ChartYAxisMode.PositiveOnly,
    format = { it.withOneDecimalPlace() },
)

fun List<RoundStatistics>.toUpAndDownHistoricalDataUi(
    comparison: HandicapComparisonRowUi?,
    selection: HistoricalSegmentOption
) = toHistoricalDataUi(
    stat = HistoricalStat.UpAndDown,
    adjustedBenchmark = comparison,
    segment = selection,
    yLabelsFormatter = ChartYLabelsFormatter.Percent,
    yAxisMode = ChartYAxisMode.Percentage,
    format = { it.toPercentageString() },
)

/**
 * The default axis mode and format apply only to direct callers here, since each of the six public
 * wrappers passes both explicitly.
 */
private fun List<RoundStatistics>.toHistoricalDataUi(
    stat: HistoricalStat,
    adjustedBenchmark: HandicapComparisonRowUi?,
    segment: HistoricalSegmentOption,
    yLabelsFormatter: ChartYLabelsFormatter,
    yAxisMode: ChartYAxisMode = ChartYAxisMode.Percentage,
    format: (Float) -> String = { it.withOneDecimalPlace() }
): HistoricalDataUi {
    // The points come from the full round list, grouped by the chosen segment.
    val dataPoints = RoundStatsUtils.calculateBySegment(this, stat, segment)
    // The trend is computed over those segmented points with a window of DEFAULT_WINDOW_SIZE (10),
    // whatever the segment.
    val trend = RoundStatsUtils.calculateRollingAverage(segment, dataPoints, DEFAULT_WINDOW_SIZE)
    // Points whose value is null stay in points but are dropped before sizing the y-axis. A
    // missing comparison leaves benchmarkValue null. The headline comes from stat.calculate over
    // all rounds, not just the segment, and shows "-" when that yields null.
    return HistoricalDataUi(
        dataSet = HistoricalDataSet(
            yAxis = dataPoints
                .mapNotNull { it.value }
                .let { ChartYAxis.fromDataPoints(it, yLabelsFormatter, yAxisMode) },
            points = dataPoints,
            rollingAverage = trend,
            benchmarkValue = adjustedBenchmark?.adjustedBenchmark
        ),
        displayValue = stat.calculate(this)?.let { format(it) } ?: "-",
        segment = segment
    )
}
