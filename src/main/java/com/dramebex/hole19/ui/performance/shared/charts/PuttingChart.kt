package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingChartDataUi
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartDataUi
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartYAxis
import hole19.design.compose.theme.colors

/**
 * Average putts per hole and per green in regulation as two columns. Ticks stop at 3; with data
 * the top is 3.5, leaving half a unit above the highest tick.
 */
@Composable
fun PuttingChart(
    data: PuttingChartDataUi?,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = true,
) {
    val statisticsPutting = colors.statisticsPutting
    // The columns are rebuilt whenever the chart data changes.
    val columns = remember(data) {
        listOf(
            ColumnChartDataUi(data?.puttingAverages?.perHole, data?.avgNumberOfPuttsFormatted, statisticsPutting, R.string.golf_hole),
            ColumnChartDataUi(data?.avgPuttingPerGir, data?.avgPuttingPerGirFormatted, statisticsPutting, R.string.round_gir),
        )
    }
    ColumnChart(
        columns = columns,
        yAxis = ColumnChartYAxis(listOf(3, 2, 1), if (data == null) 3f else 3.5f, 1f),
        modifier = modifier,
        animate = isHighlighted,
    )
}
