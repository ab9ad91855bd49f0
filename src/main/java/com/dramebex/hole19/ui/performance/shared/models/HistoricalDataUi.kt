package com.dramebex.hole19.ui.performance.shared.models

import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.performance.models.HistoricalDataPoint
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import hole19.core.extensions.toPercentageString
import hole19.core.extensions.withOneDecimalPlace
import kotlin.math.ceil

data class HistoricalDataUi(
    val dataSet: HistoricalDataSet = HistoricalDataSet(),
    val displayValue: String? = null,
    val segment: HistoricalSegmentOption = HistoricalSegmentOption.Rounds,
) {
    /**
     * Each segment maps to the label for its time range; a new segment must add a branch here.
     */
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
            val points: List<HistoricalDataPoint> = HistoricalChartSampleData.fromValues(values)
            // values must be non-empty, because max() throws NoSuchElementException on an empty
            // list.
            val rawMax = values.max()
            // Percent charts always span 0–100 whatever the data; other formatters scale to the
            // rounded-up peak.
            val axisMax = if (formatter == ChartYLabelsFormatter.Percent) 100f else roundedUpAxisMax(rawMax)

            val average = values.takeIf { it.isNotEmpty() }
                ?.average()
                ?.toFloat()
                ?.let {
                    // ToPar shares the one-decimal format with Value; only Percent gets a
                    // percentage string.
                    when (formatter) {
                        ChartYLabelsFormatter.Percent -> it.toPercentageString()

                        ChartYLabelsFormatter.Value,
                        ChartYLabelsFormatter.ToPar,
                        -> it.withOneDecimalPlace()
                    }
                }

            return HistoricalDataUi(
                dataSet = HistoricalDataSet(
                    yAxis = ChartYAxis(
                        min = 0f,
                        max = axisMax,
                        formatter = formatter,
                    ),
                    dataPoints = points,
                    rollingAverage = RoundStatsUtils.calculateRollingAverage(points),
                ),
                displayValue = average,
            )
        }

        /**
         * All samples are built once, when the companion object is first accessed.
         */
        val ScoreDiffSample = createSample(
            values = ScoreDifferentialDataPoints,
            formatter = ChartYLabelsFormatter.Value,
        )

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

        val SCORE_DIFF_SAMPLE_VALUE = ScoreDifferentialDataPoints.average().toFloat()

        const val AXIS_MAX_STEP = 5

        /**
         * Rounds up to the next multiple of AXIS_MAX_STEP so the top label is a whole step: 17.3
         * becomes 20, 15 stays 15, 0 stays 0.
         */
        fun roundedUpAxisMax(rawMax: Float): Float {
            val stepF = AXIS_MAX_STEP.toFloat()
            return ceil(rawMax / stepF) * stepF
        }
    }
}
