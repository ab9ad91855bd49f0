/*
 * Draws a club's dispersion chart by building an x-axis from the data points and a y-axis from
 * their converted distances, then passing both to the shared DispersionChart along with the data
 * and selection callback.
 */
package com.dramebex.hole19.ui.performance.clubs.details.charts

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.clubs.details.DispersionChartDataUi
import com.dramebex.hole19.ui.performance.shared.charts.dispersion.DispersionChart
import com.dramebex.hole19.ui.performance.shared.charts.dispersion.DispersionChartXAxis
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxisMode
import com.dramebex.hole19.ui.performance.shared.models.ChartYLabelsFormatter

/**
 * Unless a caller overrides titleRes, the chart gets the fairway dispersion string as its label.
 */
@Composable
internal fun ClubsDispersionChart(
    data: DispersionChartDataUi,
    onSelectionChange: (DispersionChartDataUi.Point?) -> Unit,
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int = R.string.performance_clubDispersion_fairway,
) {
    // Keying remember on data rebuilds both axes only when a different data value arrives, not on
    // every recomposition.
    val xAxis = remember(data) { DispersionChartXAxis.fromPoints(data.points) }
    val yAxis = remember(data) {
        // Data-driven mode bases the vertical scale on the points' converted distances.
        ChartYAxis.fromDataPoints(
            data.points.map { it.distance.convertedDistance.toFloat() },
            labelFormatter = ChartYLabelsFormatter.Value,
            mode = ChartYAxisMode.DataDriven,
        )
    }
    DispersionChart(
        data = data,
        xAxis = xAxis,
        yAxis = yAxis,
        onSelectionChange = onSelectionChange,
        labelRes = titleRes,
        modifier = modifier,
    )
}
