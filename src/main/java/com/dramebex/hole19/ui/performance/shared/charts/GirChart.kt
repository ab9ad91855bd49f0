/*
 * Renders a pie-style chart of a hit percentage as a wedge over a faint disc, with a "missed"
 * label and value underneath, plus two previews. The wedge angle is the hits value scaled to
 * degrees, passed through animateChartValueAsState so it can animate toward that target. A null
 * model draws only a grey disc and leaves out the missed value.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.gamebreakdown.models.GIRChartDataUi

import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * Degrees in a full turn, against which the hits percentage is scaled.
 */
const val FULL_CIRCLE_ANGLE = 360

@Composable
fun GirChart(
    ui: GIRChartDataUi?,
    modifier: Modifier = Modifier,
    canvasSize: Dp? = null,
    animate: Boolean = true,
) {
    val chartValueFilled = colors.statisticsGir
    // With no data the disc is solid grey; with data it is the fill color at 12% alpha, so the
    // unfilled part reads as a faint tint.
    val chartValueUnfilled = if (ui == null) colors.greySolid7 else colors.statisticsGir.copy(alpha = 0.12f)
    val inset = with(LocalDensity.current) { 12.dp.toPx() }
    // Hits is treated as a percentage, e.g. 73 gives 360 * 73 / 100 = 262.8 degrees; null gives 0,
    // so no wedge is drawn.
    val targetValue = ui?.let { FULL_CIRCLE_ANGLE * it.hits / 100f } ?: 0f
    val sweepAngle by animateChartValueAsState(targetValue, animate)
    // Without an explicit size the canvas takes the full width and stays square.
    val canvasModifier = if (canvasSize == null) Modifier.fillMaxWidth().aspectRatio(1f) else Modifier.size(canvasSize)

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Canvas(modifier = canvasModifier) {
            // Using the smaller side keeps the chart inside a non-square canvas.
            val radius = size.minDimension / 2
            val center = Offset(size.width / 2, size.height / 2)
            // Draw background and empty chart
            drawCircle(
                color = chartValueUnfilled,
                radius = radius - inset,
                center = center,
            )
            // Draw filled chart
            val topLeft = Offset(center.x - radius, center.y - radius)
            // Starts at -90 degrees (twelve o'clock) and sweeps clockwise; useCenter makes a pie
            // wedge, drawn at full radius, so it reaches 12dp past the inset disc.
            drawArc(
                color = chartValueFilled,
                startAngle = -90f,
                sweepAngle = sweepAngle,
                useCenter = true,
                topLeft = topLeft,
                size = Size(2 * radius, 2 * radius),
            )
        }
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = "${stringResource(R.string.performance_girMissed)}:",
                color = colors.greySolid2,
                style = typography.footnote.semiBold,
            )
            Spacer(Modifier.width(7.dp))
            // The value text appears only when ui and its missesFormatted are both non-null.
            ui?.missesFormatted?.let {
                Text(
                    text = it,
                    color = colors.greySolid4,
                    style = typography.footnote.semiBold,
                )
            }
        }
    }
}

@Preview
@Composable
fun GirChartPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        // Hits of 73 draws a 262.8-degree wedge.
        GirChart(
            ui = GIRChartDataUi(
                hits = 73f,
                misses = 14f,
            ),
        )
    }
}

@Preview
@Composable
fun GirChartPreviewEmpty() {
    H19ThemePreview(backgroundColor = Color.White) {
        // Shows the empty state: grey disc, label only.
        GirChart(
            ui = null,
        )
    }
}
