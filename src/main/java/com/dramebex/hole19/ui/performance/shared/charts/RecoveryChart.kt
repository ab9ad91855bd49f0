package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.gamebreakdown.models.RecoveryChartDataUi
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartDataUi
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartYAxis
import hole19.design.compose.theme.colors

/**
 * Up and down, scrambling and sand saves as three percentage columns. With no data the columns
 * are empty and the axis stops at its highest tick, 75.
 */
@Composable
fun RecoveryChart(
    data: RecoveryChartDataUi?,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = true,
) {
    val statisticsRecovery = colors.statisticsRecovery
    // The columns are rebuilt whenever the chart data changes.
    val columns = remember(data) {
        listOf(
            ColumnChartDataUi(data?.upAndDown, data?.upAndDownFormatted, statisticsRecovery, R.string.round_upAndDown),
            ColumnChartDataUi(data?.scrambling, data?.scramblingFormatted, statisticsRecovery, R.string.round_scrambling),
            ColumnChartDataUi(data?.sandSaves, data?.sandSavesFormatted, statisticsRecovery, R.string.round_sandSaves),
        )
    }
    ColumnChart(
        columns = columns,
        yAxis = ColumnChartYAxis(listOf(75, 50, 25, 0), if (data == null) 75f else 100f, 0f),
        modifier = modifier,
        animate = isHighlighted,
    )
}
