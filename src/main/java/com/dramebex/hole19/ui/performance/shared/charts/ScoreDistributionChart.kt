/*
 * Turns a score distribution into bars for a column chart. Each score class becomes one column
 * whose height is its percentage, colored from the class's color resource and labeled with its
 * localized name. The columns are plotted on a fixed 0–100 y-axis with ticks at 0, 50 and 100. Two
 * previews show random and all-null data.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview

import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoreDistributionDataUi
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartDataUi
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartYAxis
import com.dramebex.hole19.ui.rounds.play.common.ScoreClass

import hole19.core.extensions.toPercentageString
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun ScoreDistributionChart(
    data: ScoreDistributionDataUi,
    modifier: Modifier = Modifier,
    animate: Boolean = true,
) {
    // Colors are resolved here, outside remember, because colorResource is composable and cannot
    // run inside the remember lambda.
    val colorMap: Map<ScoreClass, Color> = data.scores.keys.associateWith {
        colorResource(it.colorRes)
    }
    val context = LocalContext.current
    // Keyed only on data, so the column list is rebuilt just when the data instance changes.
    val columns = remember(data) {
        // A null percentage gives a column whose value and displayValue are both null, as in the
        // empty preview.
        data.scores.map { (score, pct) ->
            ColumnChartDataUi(
                value = pct,
                displayValue = pct?.toPercentageString(),
                color = colorMap.getValue(score),
                label = chartLabel(score, context),
            )
        }
    }
    ColumnChart(
        columns = columns,
        yAxis = ColumnChartYAxis(
            minYValue = 0f,
            maxYValue = 100f,
            yLabels = listOf(0, 50, 100),
        ),
        modifier = modifier,
        animate = animate,
    )
}

/**
 * EAGLE gets a leading minus and DOUBLE_BOGEY a trailing plus, so a label "X" becomes "-X" or
 * "X+". Every other class keeps the plain string.
 */
fun chartLabel(sc: ScoreClass, context: Context) = context.getString(sc.labelResId)
    .let { label ->
        when (sc) {
            ScoreClass.EAGLE -> "-$label"
            ScoreClass.DOUBLE_BOGEY -> "$label+"
            else -> label
        }
    }

@Preview
@Composable
fun ScoreDistributionChartPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        ScoreDistributionChart(
            data = ScoreDistributionDataUi(
                scores = ScoreClass.entries.associateWith { (0..100).random().toFloat() }
            )
        )
    }
}

@Preview
@Composable
fun ScoreDistributionChartEmptyPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        ScoreDistributionChart(
            data = ScoreDistributionDataUi(
                scores = ScoreClass.entries.associateWith { null }
            )
        )
    }
}
