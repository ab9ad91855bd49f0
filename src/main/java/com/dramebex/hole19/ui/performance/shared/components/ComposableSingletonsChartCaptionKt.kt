/*
 * Holds one composable lambda that stacks three ChartCaptionItem rows in a Column with 8 dp
 * between them, one each for the Dot, Line and DashedLine caption styles.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import hole19.design.compose.theme.colors
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsChartCaptionKt {
    val lambda723088448: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each row wraps one ChartCaption with its own theme color and label, so the three
            // marker styles appear one above another in a single column.
            ChartCaptionItem(
                caption = ChartCaption(
                    style = ChartCaptionStyle.Dot(color = colors.statisticsDrivingAccuracy),
                    label = "Fairway",
                ),
            )
            ChartCaptionItem(
                caption = ChartCaption(
                    style = ChartCaptionStyle.Line(color = colors.greySolid4),
                    label = "Average",
                ),
            )
            ChartCaptionItem(
                caption = ChartCaption(
                    style = ChartCaptionStyle.DashedLine(color = colors.dangerSolid3),
                    label = "Target",
                ),
            )
        }
    }
}
