package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.ui.performance.shared.charts.algorithms.catmullRomTo
import com.dramebex.hole19.ui.performance.shared.charts.extensions.drawGradientArea
import com.dramebex.hole19.ui.performance.shared.charts.extensions.drawLinePath
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxis
import hole19.core.extensions.dpToPxF
import hole19.design.compose.utils.H19ThemePreview

const val MINIMUM_POINTS_TO_DRAW_TREND = 2

/**
 * Bottom edge fraction passed to the Y-axis range calculation.
 */
const val BOTTOM_EDGE = 0.3f

/**
 * Top edge fraction passed to the Y-axis range calculation.
 */
const val TOP_EDGE = 0.1f

/**
 * Smoothness factor for the Catmull-Rom interpolation of the line.
 */
const val LINE_SMOOTHNESS = 0.5f

/**
 * Smooth trend line chart with a gradient fill.
 * Uses Catmull-Rom spline interpolation through all data points and renders
 * a gradient fill area under the curve. The chart is revealed from left to right
 * as the animation progresses. Nothing is drawn with fewer than two points.
 *
 * @param dataPoints list of values to plot (left → right)
 * @param modifier Compose modifier for the canvas
 * @param color line color, also used for the gradient area
 * @param strokeWidth line thickness in pixels
 */
@Composable
internal fun TrendLineChart(
  dataPoints: List<Float>,
  modifier: Modifier = Modifier,
  color: Color,
  strokeWidth: Float = 3.dpToPxF,
) {
  // Returning early also keeps min() and max() off an empty list, where they throw, and keeps the
  // xStep divisor above zero.
  if (dataPoints.size < MINIMUM_POINTS_TO_DRAW_TREND) return

  val animationProgress = animateChartValueAsState(
    value = 1f,
    isActive = true,
  )

  val yAxisRange = ChartYAxis.calculateYAxisRange(
    min = dataPoints.min(),
    max = dataPoints.max(),
    bottomPaddingRatio = BOTTOM_EDGE,
    topPaddingRatio = TOP_EDGE,
  )

  val drawChart: DrawScope.() -> Unit = remember(
    dataPoints,
    yAxisRange,
    animationProgress,
    color,
    strokeWidth,
  ) {
    {
      fun yFor(value: Float) = run {
        val range = yAxisRange.endInclusive - yAxisRange.start
        // Flat data (all values equal) gives a zero range, so the range is floored at 0.1 to keep
        // the division finite.
        val safeRange = if (range < 0.1f) 0.1f else range
        val normalized = (value - yAxisRange.start) / safeRange
        // Canvas y grows downward, so the value is inverted: the range start maps to the bottom
        // edge and the range end to the top.
        size.height * (1 - normalized)
      }

      // Dividing by size - 1 puts the last point on the right edge; with 14 points on a 260px
      // width the step is 20px.
      val xStep = size.width / (dataPoints.size - 1)
      val points = dataPoints.mapIndexed { i, value ->
        Offset(xStep * i, yFor(value))
      }

      val fillPath = Path().apply {
        catmullRomTo(points, LINE_SMOOTHNESS)
      }

      // At progress 0.5 on a 300px canvas, only the left 150px is shown.
      val revealedWidth = size.width * animationProgress.value

      clipRect(right = revealedWidth) {
        // Line
        drawLinePath(fillPath, color, strokeWidth)

        // Area gradient from the actual line shape to the bottom
        val areaPath = Path().apply {
          addPath(fillPath)
          // Closes the curve down to the bottom edge and back to the left edge, so the gradient
          // fills beneath the line.
          lineTo(revealedWidth, size.height)
          lineTo(0f, size.height)
          close()
        }
        drawGradientArea(areaPath, color, points)
      }
    }
  }

  Canvas(modifier = modifier, onDraw = drawChart)
}

@Preview
@Composable
fun TrendLineChartPreview() {
  H19ThemePreview {
    val smoothData = listOf(
      68f, 71f, 66f, 73f, 69f, 74f, 70f,
      76f, 72f, 78f, 74f, 80f, 76f, 82f,
    )
    TrendLineChart(
      dataPoints = smoothData,
      modifier = Modifier
        .fillMaxWidth()
        .height(120.dp),
      color = Color.Blue,
    )
  }
}
