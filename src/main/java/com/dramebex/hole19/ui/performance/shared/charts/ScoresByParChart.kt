/*
 * Turns each entry of a scores-by-par model into one chart column, whose height is its difference
 * to par, and passes these columns to ColumnChart with a fixed axis from -2 to +2. Axis labels
 * read E at zero and carry a sign otherwise, and two previews render an empty and a sample model.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoresByParDataUi
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartDataUi
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartYAxis
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview
import hole19.shared.domain.models.HoleParType

@Composable
fun ScoresByParChart(
    data: ScoresByParDataUi,
    modifier: Modifier = Modifier,
    showLabels: Boolean = true
) {
    val barColor = colors.statisticsScoresByPar
    // Columns are rebuilt only when data changes by equality, not on every recomposition.
    val dataUi = remember(data) {
        // A score with no value still yields a column, with null value and display text, so the
        // column count always matches data.scores.
        data.scores.map { score ->
            ColumnChartDataUi(
                value = score.value?.differenceToPar,
                displayValue = score.value?.displayValue,
                color = barColor,
                labelResId = score.key.labelResId
            )
        }
    }

    // The axis spans two strokes under par to two strokes over par
    val yAxisData = ColumnChartYAxis(
        yLabels = listOf(2, 0, -2),
        minYValue = -2.0f,
        maxYValue = 2.0f,
        formatYLabel = Int::formatParDifference
    )

    ColumnChart(
        columns = dataUi,
        yAxis = yAxisData,
        modifier = modifier,
        showLabels = showLabels
    )
}

/**
 * For the three axis labels 2, 0 and -2 this yields "+2", "E" and "-2".
 */
private fun Int.formatParDifference(): String {
    return when (this) {
        0 -> "E"                       // Par
        else -> String.format("%+d", this)   // 1 -> "+1", -1 -> "-1"
    }
}

// region previews

@Preview
@Composable
fun ScoresByParChartEmptyPreview() = H19ThemePreview(backgroundColor = Color.White) {
    // Shows the chart built from a default-constructed model.
    ScoresByParChart(data = ScoresByParDataUi())
}

@Preview
@Composable
fun ScoresByParChartPreview() = H19ThemePreview(backgroundColor = Color.White) {
    ScoresByParChart(data = ScoresByParDataUi.Sample)
}

// endregion
