/*
 * Holds six composable lambdas that each render HistoricalChart with a different sample dataset,
 * so one chart can be checked across several data shapes. Every lambda uses the same driving
 * accuracy line color, a maxChartValue of 10 and full width, so only the dataset, axis or density
 * changes between them. Wherever data is supplied, the rolling average is computed from that same
 * list, so both series come from the same points.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxisMode
import com.dramebex.hole19.ui.performance.shared.models.ChartYLabelsFormatter
import com.dramebex.hole19.ui.performance.shared.models.HistoricalChartSampleData
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataSet

import hole19.design.compose.theme.getColors

/**
 * Each field is a ready-made composable block, and nothing in this object runs until one of them
 * is invoked inside a composition.
 */
internal object `ComposableSingletons$HistoricalChartKt` {

    /**
     * This is the only lambda that passes a no-argument ChartYAxis explicitly; the others omit
     * yAxis and take whatever HistoricalDataSet defaults to.
     */
    internal val `lambda$-1514347419`: @Composable () -> Unit = {
        // fixed dataset with default Y axis and rolling average
        val data = HistoricalChartSampleData.fixed()

        HistoricalChart(
            dataSet = HistoricalDataSet(
                yAxis = ChartYAxis(),
                data = data,
                rollingAverageData = RoundStatsUtils.calculateRollingAverage(data)
            ),
            lineColor = getColors().statisticsDrivingAccuracy,
            maxChartValue = 10,
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * take(4) keeps at most the first four points, and the average is recomputed from that
     * shortened list rather than reused from the full set.
     */
    internal val `lambda$584643850`: @Composable () -> Unit = {
        // dataset with four data points
        val data = HistoricalChartSampleData.fixed().take(4)

        HistoricalChart(
            dataSet = HistoricalDataSet(
                data = data,
                rollingAverageData = RoundStatsUtils.calculateRollingAverage(data)
            ),
            lineColor = getColors().statisticsDrivingAccuracy,
            maxChartValue = 10,
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * The dataset is built before the provider, because only the chart's drawing needs the
     * overridden density.
     */
    internal val `lambda$1962519664`: @Composable () -> Unit = {
        // fixed dataset with doubled font scale
        val data = HistoricalChartSampleData.fixed()
        val dataSet = HistoricalDataSet(data = data, rollingAverageData = RoundStatsUtils.calculateRollingAverage(data))

        CompositionLocalProvider(LocalDensity provides Density(density = LocalDensity.current.density, fontScale = 2f)) {
            // Inside the provider, density keeps the current pixel ratio but fontScale is 2, so sp
            // text doubles while dp sizes stay as they were.
            HistoricalChart(
                dataSet = dataSet,
                lineColor = getColors().statisticsDrivingAccuracy,
                maxChartValue = 10,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * mapNotNull drops points with null values, so the data-driven Y axis is fitted only to values
     * that exist in the generated 18 to 84 range.
     */
    internal val `lambda$-445477505`: @Composable () -> Unit = {
        // midrange dynamic dataset with yLabelsFormatter demo
        val data = HistoricalChartSampleData.generate(lowRange = 18f, highRange = 84f)

        HistoricalChart(
            dataSet = HistoricalDataSet(
                data = data,
                rollingAverageData = RoundStatsUtils.calculateRollingAverage(data),
                yAxis = ChartYAxis.fromDataPoints(
                    valuePoints = data
                        .mapNotNull { it.value },
                    yLabelsFormatter = ChartYLabelsFormatter.Value,
                    yAxisMode = ChartYAxisMode.DataDriven
                )
            ),
            lineColor = getColors().statisticsDrivingAccuracy,
            maxChartValue = 10,
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * HistoricalDataSet() supplies no data, so this shows how the chart behaves when it has
     * nothing to plot.
     */
    internal val `lambda$652273690`: @Composable () -> Unit = {
        // empty dataset
        HistoricalChart(
            dataSet = HistoricalDataSet(),
            lineColor = getColors().statisticsDrivingAccuracy,
            maxChartValue = 10,
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * With a single point, the chart has no segment to connect and the rolling average covers just
     * that one value.
     */
    internal val `lambda$-1193723418`: @Composable () -> Unit = {
        // dataset with one data point
        val data = HistoricalChartSampleData.fixed().take(1)

        HistoricalChart(
            dataSet = HistoricalDataSet(
                data = data,
                rollingAverageData = RoundStatsUtils.calculateRollingAverage(data)
            ),
            lineColor = getColors().statisticsDrivingAccuracy,
            maxChartValue = 10,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
