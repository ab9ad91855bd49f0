/*
 * Draws a bar chart of how many shots fall into each club-distance bucket. The axis top comes from
 * the largest bucket count and is split into four evenly spaced labels, with a fixed top used when
 * every count is zero. Each bucket becomes one bar whose tooltip shows a range starting at the
 * bucket edge and four above it. Two previews show a filled chart and an all-zero chart.
 */
package com.dramebex.hole19.ui.performance.clubs.details.charts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.dramebex.hole19.ui.performance.clubs.details.ClubDistributionChartDataUi
import com.dramebex.hole19.ui.performance.shared.charts.ColumnChart
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartDataUi
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ColumnSelectionInfo
import com.dramebex.hole19.ui.performance.shared.models.ColumnStyle

import hole19.core.extensions.orZero
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview

const val DEFAULT_EMPTY_Y_MAX = 20
const val Y_LABEL_COUNT = 4

@Composable
internal fun ClubsDistributionChart(
    data: ClubDistributionChartDataUi,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onColumnSelected: (ColumnSelectionInfo) -> Unit = {}
) {
    // The largest bucket count, or zero when the list is empty.
    val maxValue = remember(data) { data.buckets.maxOfOrNull { it.count }.orZero() }
    val yAxis = remember(maxValue) {
        // A zero maximum falls back to 20, giving labels 0, 5, 10, 15 and 20.
        val maxAxis = if (maxValue == 0) DEFAULT_EMPTY_Y_MAX else ceilToNearestStep(maxValue)
        // Both branches give a multiple of 4, so this division is exact and the last label lands
        // on maxAxis. A maximum of 5 rounds to 8, giving a step of 2 and labels 0, 2, 4, 6 and 8.
        val step = (maxAxis / Y_LABEL_COUNT).coerceAtLeast(1)
        val labels = (0..maxAxis step step).toList()
        ColumnChartYAxis(labels, maxAxis.toFloat(), 0f)
    }
    val barColor = colors.statisticsClub
    val columns = remember(data) {
        data.buckets.map { bucket ->
            ColumnChartDataUi(
                value = bucket.count.toFloat(),
                displayValue = null,
                color = barColor,
                label = bucket.label,
                tooltipLabel = "${bucket.edge}-${bucket.edge + 4}"
            )
        }
    }
    ColumnChart(
        columns = columns,
        yAxis = yAxis,
        modifier = modifier,
        style = ColumnStyle.Bar,
        animate = enabled,
        onColumnSelected = { info -> info?.let(onColumnSelected) }
    )
}

// Rounds up to the next multiple of 4, with 4 as the minimum.
fun ceilToNearestStep(value: Int): Int {
    // Zero and negative values also give 4, so the axis is never shorter than one step per label.
    if (value <= 4) return 4
    return kotlin.math.ceil(value / 4.0).toInt() * 4
}

@Preview
@Composable
fun ClubsDistributionChartPreview() {
    // The largest count is 5, so the axis tops out at 8.
    H19ThemePreview(backgroundColor = Color.White) {
        ClubsDistributionChart(
            data = ClubDistributionChartDataUi(
                buckets = listOf(
                    ClubDistributionChartDataUi.Bucket(label = "50", count = 0, edge = 50),
                    ClubDistributionChartDataUi.Bucket(label = "54", count = 0, edge = 54),
                    ClubDistributionChartDataUi.Bucket(label = "58", count = 3, edge = 58),
                    ClubDistributionChartDataUi.Bucket(label = "62", count = 5, edge = 62),
                    ClubDistributionChartDataUi.Bucket(label = "≤66", count = 2, edge = 0),
                )
            )
        )
    }
}

@Preview
@Composable
fun ClubsDistributionChartEmptyPreview() {
    // All counts are zero, so this shows the default top of 20.
    H19ThemePreview(backgroundColor = Color.White) {
        ClubsDistributionChart(
            data = ClubDistributionChartDataUi(
                buckets = listOf(
                    ClubDistributionChartDataUi.Bucket(label = "50", count = 0, edge = 50),
                    ClubDistributionChartDataUi.Bucket(label = "54", count = 0, edge = 54),
                    ClubDistributionChartDataUi.Bucket(label = "58", count = 0, edge = 58),
                    ClubDistributionChartDataUi.Bucket(label = "≤62", count = 0, edge = 0),
                )
            )
        )
    }
}
