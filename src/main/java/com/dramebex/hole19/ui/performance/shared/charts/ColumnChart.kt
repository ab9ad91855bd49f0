/*
 * Draws a column chart in Compose: filled columns or bars over horizontal y-axis lines with
 * labels, optional x-axis labels below, and press-to-select. ColumnChart turns each value into a
 * fraction of the y range, animates it, and computes one ColumnChartDimensions for the current
 * width. It hands these to drawYLabels and drawColumns on a Canvas and to XAxisLabels below it, so
 * all three place column i at i * columnStep + columnsStartX. For Bar charts with negative data a
 * zero label is added and bars grow up or down from the zero line. A press maps its x to a column
 * through findClosestColumnIndex, dims the other bars and reports a ColumnSelectionInfo until
 * release, then reports null.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartDataUi
import com.dramebex.hole19.ui.performance.shared.models.ColumnChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ColumnSelectionInfo
import com.dramebex.hole19.ui.performance.shared.models.ColumnStyle
import com.dramebex.hole19.ui.performance.shared.models.YAxisLineStyle
import hole19.core.extensions.orZero
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Lays out the chart canvas, then the x-axis labels beneath it when showLabels is true. The yAxis
 * bounds may come in either order because they are sorted first. onColumnSelected gets a
 * ColumnSelectionInfo when a press lands on a column, and null when that press ends.
 */
@Composable
fun ColumnChart(
    columns: List<ColumnChartDataUi>,
    yAxis: ColumnChartYAxis,
    modifier: Modifier = Modifier,
    style: ColumnStyle = ColumnStyle.FilledBackground,
    yAxisLineStyle: YAxisLineStyle = YAxisLineStyle.Line,
    showLabels: Boolean = true,
    animate: Boolean = true,
    chartHeight: Dp = 144.dp,
    onColumnSelected: (ColumnSelectionInfo?) -> Unit = {},
) {
    // Sorting the bounds lets minYValue 10 with maxYValue 0 act as the range 0..10.
    val rawMin = min(yAxis.minYValue, yAxis.maxYValue)
    val rawMax = max(yAxis.minYValue, yAxis.maxYValue)
    // Bar charts that reach below zero are drawn around a zero baseline.
    val hasNegativeValues = style == ColumnStyle.Bar && (
        rawMin < 0f || yAxis.yLabels.any { it < 0 } || columns.any { (it.value ?: 0f) < 0f }
    )
    // Zero is forced into the range only when there are negatives: with a negative column, bounds
    // 2..10 become 0..10, and bounds -5..-1 become -5..0.
    val minValue = if (hasNegativeValues) min(rawMin, 0f) else rawMin
    val maxValue = if (hasNegativeValues) max(rawMax, 0f) else rawMax
    // The floor keeps the divisions finite when both bounds are equal: with bounds 3..3 the range
    // is 0.01, so a value of 3 maps to 0.
    val range = (maxValue - minValue).coerceAtLeast(MIN_CHART_RANGE)
    // Recomputed only when the labels or the negative flag change; withZeroLabel decides where 0
    // is inserted.
    val effectiveYLabels = remember(yAxis.yLabels, hasNegativeValues) {
        if (hasNegativeValues) yAxis.yLabels.withZeroLabel() else yAxis.yLabels
    }

    val labelColor = colors.greySolid4
    val lineColor = colors.greySolid7
    // Dashed grid lines and the zero line use the label grey at BACKGROUND_ALPHA, while solid grid
    // lines use lineColor.
    val dashedLineColor = colors.greySolid4.copy(alpha = BACKGROUND_ALPHA)
    val zeroLineColor = colors.greySolid4.copy(alpha = BACKGROUND_ALPHA)

    val textMeasurer = rememberTextMeasurer()
    val captionStyle = typography.caption2.medium

    // This is the width of the widest formatted label, measured with the same style that
    // drawYLabels uses, so the columns are laid out to the right of the labels it draws.
    val yAxisLabelWidthPx = remember(effectiveYLabels, yAxis, textMeasurer, showLabels) {
        if (showLabels) {
            effectiveYLabels.maxOf { textMeasurer.measure(yAxis.formatYLabel(it), captionStyle).size.width }.toFloat()
        } else {
            0f
        }
    }

    // Each value becomes a fraction of the chart height, from 0 to 1, and is passed to
    // animateChartValueAsState. The list keeps the order of the columns, so drawColumns can index
    // it by column.
    val animatedValues = columns.map { column ->
        val value = column.value
        // Examples with range 0..1: 0.7 gives 0.7 and null gives 0. With negatives and range
        // -5..10 (15), -3 gives 3/15 = 0.2, which is the bar length measured from zero rather than
        // from the bottom.
        val targetValue = when {
            value == null -> 0f
            style == ColumnStyle.Bar && hasNegativeValues -> (abs(value) / range).coerceIn(0f, 1f)
            else -> ((value - minValue) / range).coerceIn(0f, 1f)
        }
        animateChartValueAsState(targetValue, animate).value
    }

    val density = LocalDensity.current
    // Built once per density from dp sizes; the first, style-dependent value is 10dp for filled
    // columns and 2dp for bars.
    val config = remember(density) {
        with(density) {
            ColumnChartConfig(
                when (style) {
                    ColumnStyle.FilledBackground -> 10.dp.toPx()
                    ColumnStyle.Bar -> 2.dp.toPx()
                },
                75.dp.toPx(),
                8.dp.toPx(),
            )
        }
    }

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val columnCount = columns.size
        // Holds the horizontal geometry shared by the press handler, the canvas and XAxisLabels.
        val dimensions = remember(density, columnCount, maxWidth, yAxisLabelWidthPx, showLabels) {
            val chartWidthPx = with(density) { maxWidth.toPx() }
            val count = columns.size
            val labelsWidthPx = if (showLabels) yAxisLabelWidthPx + config.yLabelPadding else 0f
            // Filled columns have a gap on both outer sides as well as between them (count + 1),
            // while bars have gaps only between them (count - 1).
            val gapsWidthPx = config.widthBetweenColumns * when (style) {
                ColumnStyle.FilledBackground -> count + 1
                ColumnStyle.Bar -> count - 1
            }
            val availableWidthPx = chartWidthPx - labelsWidthPx
            // With no columns the width is 0, which avoids dividing by zero.
            val columnWidth = if (count == 0) {
                0f
            } else {
                ((availableWidthPx - gapsWidthPx) / count).coerceAtMost(config.maxColumnWidth)
            }
            // Example, filled style, 3 columns, 300px wide, 40px for labels, a 10px gap and a cap
            // that is not reached: gaps total 40, available width is 260, column width is (260 -
            // 40) / 3 ≈ 73.3 and the step is ≈ 83.3. The content starts at (260 - 260) / 2 + 40 =
            // 40 and the first column at 50, so the columns end at 290.
            val columnStep = columnWidth + config.widthBetweenColumns
            // Centers the columns in the space left of the y labels.
            val contentStartX = (availableWidthPx - (columnWidth * count + gapsWidthPx)) / 2 + labelsWidthPx
            val columnsStartX = contentStartX + when (style) {
                ColumnStyle.FilledBackground -> config.widthBetweenColumns
                ColumnStyle.Bar -> 0f
            }
            // This is the right edge of the last column: count steps include one gap too many, so
            // that gap is subtracted.
            val columnsEndX = count * columnStep + columnsStartX - config.widthBetweenColumns
            val cornerRadius = when (style) {
                ColumnStyle.FilledBackground -> with(density) { 10.dp.toPx() }
                // A bar's corners are at most a quarter of its width, so a 6px bar gets 1.5px
                // corners instead of 4dp.
                ColumnStyle.Bar -> with(density) { 4.dp.toPx() }
                    .coerceAtMost(columnWidth / MAX_CORNER_RADIUS_FRACTION)
            }
            val xAxisTopSpacing = when (style) {
                ColumnStyle.FilledBackground -> 15.dp
                ColumnStyle.Bar -> 8.dp
            }
            ColumnChartDimensions(
                chartWidthPx,
                columnWidth,
                columnsStartX,
                columnsEndX,
                columnStep,
                cornerRadius,
                xAxisTopSpacing,
            )
        }

        // The value -1 means no column is selected; a press sets it and a release resets it.
        var selectedColumnIndex by remember { mutableIntStateOf(-1) }
        val hapticFeedback = LocalHapticFeedback.current
        // The gesture below outlives recompositions, so it reads the latest callback through this.
        val currentOnColumnSelected by rememberUpdatedState(onColumnSelected)

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            var chartModifier = Modifier
                .fillMaxWidth()
                .height(chartHeight)
            // The press handler is attached only when there are columns: with none, coerceIn(0,
            // -1) in findClosestColumnIndex would throw IllegalArgumentException.
            if (columns.isNotEmpty()) {
                chartModifier = chartModifier.then(
                    Modifier.pointerInput(columns, dimensions) {
                        detectTapGestures(
                            onPress = { offset ->
                                val closestColumn = findClosestColumnIndex(
                                    x = offset.x,
                                    dimensions = dimensions,
                                    columnCount = columns.size,
                                )
                                if (closestColumn != selectedColumnIndex) {
                                    // Haptics and the callback fire only when the pressed column
                                    // differs from the stored one. Once tryAwaitRelease returns,
                                    // whether the press ended or was cancelled, the selection is
                                    // cleared and null is reported.
                                    selectedColumnIndex = closestColumn
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                    // The count truncates the value, so 2.7 reports 2, and a null
                                    // value reports null.
                                    currentOnColumnSelected(
                                        ColumnSelectionInfo(
                                            label = columns[closestColumn].tooltipLabel,
                                            count = columns[closestColumn].value?.toInt(),
                                        ),
                                    )
                                }
                                tryAwaitRelease()
                                selectedColumnIndex = -1
                                currentOnColumnSelected(null)
                            },
                        )
                    },
                )
            }

            Canvas(modifier = chartModifier) {
                // When every value is null, no columns are drawn and each y-axis line spans the
                // full width.
                val hasValues = columns.any { it.value != null }

                drawYLabels(
                    // Carries the zero-inserted labels, so the baseline is drawn and the lines
                    // start after the width reserved for them.
                    yAxis = yAxis.copy(yLabels = effectiveYLabels),
                    minValue = minValue,
                    range = range,
                    textMeasurer = textMeasurer,
                    textStyle = captionStyle,
                    textColor = labelColor,
                    lineColor = lineColor,
                    dashedLineColor = dashedLineColor,
                    zeroLineColor = zeroLineColor,
                    config = config,
                    dimensions = dimensions,
                    columns = columns,
                    hasValues = hasValues,
                    style = style,
                    hasNegativeValues = hasNegativeValues,
                    showLabels = showLabels,
                    yAxisLineStyle = yAxisLineStyle,
                )

                if (hasValues) {
                    drawColumns(
                        columns = columns,
                        animatedValues = animatedValues,
                        dimensions = dimensions,
                        style = style,
                        minValue = minValue,
                        range = range,
                        hasNegativeValues = hasNegativeValues,
                        selectedColumnIndex = selectedColumnIndex,
                    )
                }
            }

            // The spacer height depends on style: 15dp for filled columns and 8dp for bars.
            if (showLabels) {
                Spacer(modifier = Modifier.height(dimensions.xAxisTopSpacing))
                XAxisLabels(
                    columns = columns,
                    dimensions = dimensions,
                    style = style,
                )
            }
        }
    }
}

/**
 * Draws each column at index * columnStep + columnsStartX with the height fraction from
 * animatedValues, which must hold one entry per column. selectedColumnIndex dims only bars; filled
 * columns ignore it.
 */
private fun DrawScope.drawColumns(
    columns: List<ColumnChartDataUi>,
    animatedValues: List<Float>,
    dimensions: ColumnChartDimensions,
    style: ColumnStyle,
    minValue: Float,
    range: Float,
    hasNegativeValues: Boolean,
    selectedColumnIndex: Int = -1,
) {
    val cornerRadius = CornerRadius(dimensions.cornerRadius, dimensions.cornerRadius)

    columns.forEachIndexed { index, column ->
        val x = index * dimensions.columnStep + dimensions.columnsStartX
        val animatedValue = animatedValues[index]

        when (style) {
            // Draws a full-height background at BACKGROUND_ALPHA, then the value part inside the
            // background's rounded outline.
            ColumnStyle.FilledBackground -> {
                val topLeft = Offset(x, 0f)
                val columnSize = Size(dimensions.columnWidth, size.height)

                drawRoundRect(
                    color = column.color.copy(alpha = BACKGROUND_ALPHA),
                    topLeft = topLeft,
                    size = columnSize,
                    cornerRadius = cornerRadius,
                )

                // Clipping to the background shape keeps the foreground's bottom corners rounded
                // like the background's, even when the foreground is shorter than a corner radius.
                val clipPath = Path().apply {
                    addRoundRect(RoundRect(Rect(topLeft, columnSize), cornerRadius))
                }

                clipPath(clipPath) {
                    // Example: a height of 144 and a fraction of 0.25 give a 36px foreground
                    // starting at y 108.
                    val currentHeight = size.height * animatedValue
                    val foregroundTop = size.height - currentHeight

                    drawRoundRect(
                        color = column.color,
                        topLeft = Offset(x, foregroundTop),
                        size = Size(dimensions.columnWidth, currentHeight),
                        cornerRadius = cornerRadius,
                    )
                }
            }
            ColumnStyle.Bar -> {
                val barHeight = size.height * animatedValue
                // While a press holds a column, every other bar drops to UNSELECTED_ALPHA.
                val isDimmed = selectedColumnIndex != -1 && index != selectedColumnIndex
                val color = if (isDimmed) column.color.copy(alpha = UNSELECTED_ALPHA) else column.color
                // A null value counts as positive; its bar height is 0 anyway.
                val isPositive = (column.value ?: 0f) >= 0f

                // With negatives, bars hang from the zero line. Range -5..10 on a height of 150
                // puts zero at (1 - 5/15) * 150 = 100, so a bar of 6 (height 60) spans 40..100 and
                // a bar of -3 (height 30) spans 100..130.
                val topLeft = if (hasNegativeValues) {
                    val zeroY = valueToY(0f, minValue, range, size.height)
                    Offset(x, if (isPositive) zeroY - barHeight else zeroY)
                } else {
                    // Without negatives, bars grow up from the bottom edge.
                    Offset(x, size.height - barHeight)
                }

                // Zero-height bars take the plain drawRoundRect branch instead.
                if (hasNegativeValues && barHeight > 0f) {
                    // Only the end away from the zero baseline is rounded.
                    val rect = Rect(topLeft, Size(dimensions.columnWidth, barHeight))
                    val roundRect = if (isPositive) {
                        RoundRect(rect, cornerRadius, cornerRadius, CornerRadius.Zero, CornerRadius.Zero)
                    } else {
                        RoundRect(rect, CornerRadius.Zero, CornerRadius.Zero, cornerRadius, cornerRadius)
                    }
                    val path = Path().apply { addRoundRect(roundRect) }
                    drawPath(path, color)
                } else {
                    drawRoundRect(
                        color = color,
                        topLeft = topLeft,
                        size = Size(dimensions.columnWidth, barHeight),
                        cornerRadius = cornerRadius,
                    )
                }
            }
        }
    }
}

/**
 * Draws one horizontal line at y from xStart to xEnd. Dashed uses 2dp dashes with 4dp gaps and
 * Line uses a solid stroke; the dp values are converted with this scope's density.
 */
private fun DrawScope.drawYAxisLine(
    xStart: Float,
    xEnd: Float,
    y: Float,
    lineColor: Color,
    lineStyle: YAxisLineStyle,
    strokeWidth: Dp = 1.dp,
    dashInterval: Dp = 2.dp,
    dashGap: Dp = 4.dp,
) {
    val pathEffect = when (lineStyle) {
        YAxisLineStyle.Line -> null
        YAxisLineStyle.Dashed -> PathEffect.dashPathEffect(
            intervals = floatArrayOf(
                dashInterval.toPx(),
                dashGap.toPx(),
            ),
        )
    }

    drawLine(
        color = lineColor,
        start = Offset(xStart, y),
        end = Offset(xEnd, y),
        strokeWidth = strokeWidth.toPx(),
        pathEffect = pathEffect,
    )
}

/**
 * Draws every entry of yAxis.yLabels at its value's height on the left edge, with a horizontal
 * line to its right. Lines start after the widest label plus padding, and filled charts with
 * values break each line around the columns so it shows only in the gaps.
 */
private fun DrawScope.drawYLabels(
    yAxis: ColumnChartYAxis,
    minValue: Float,
    range: Float,
    textMeasurer: TextMeasurer,
    textStyle: TextStyle,
    textColor: Color,
    lineColor: Color,
    dashedLineColor: Color,
    zeroLineColor: Color,
    config: ColumnChartConfig,
    dimensions: ColumnChartDimensions,
    columns: List<ColumnChartDataUi>,
    hasValues: Boolean,
    style: ColumnStyle,
    hasNegativeValues: Boolean,
    showLabels: Boolean,
    yAxisLineStyle: YAxisLineStyle,
) {
    // Measured again from the labels passed in, which the caller sets to the zero-inserted list,
    // so this matches the width that ColumnChart reserved.
    val maxLabelWidth = if (showLabels) {
        yAxis.yLabels.maxOf { textMeasurer.measure(yAxis.formatYLabel(it), textStyle).size.width }
    } else {
        0
    }

    yAxis.yLabels.forEach { value ->
        val y = valueToY(value.toFloat(), minValue, range, size.height)

        val textLayoutResult = if (showLabels) {
            textMeasurer.measure(yAxis.formatYLabel(value), textStyle)
        } else {
            null
        }

        // Keeps the label inside the canvas; the line follows the label's center.
        val textTop = textLayoutResult?.let {
            (y - it.size.height / 2).coerceIn(0f, size.height - it.size.height)
        }

        if (textLayoutResult != null && textTop != null) {
            drawText(
                textLayoutResult = textLayoutResult,
                color = textColor,
                topLeft = Offset(0f, textTop),
            )
        }

        // Example: the top label at y 0 with text 20px tall is clamped to a top of 0, so its line
        // sits at y 10, centered on the text rather than on the chart edge. Without labels, the
        // line stays at the value's exact y.
        val lineY = if (textLayoutResult != null && textTop != null) {
            textTop + textLayoutResult.size.height / 2
        } else {
            y
        }

        // This is a var because the filled-columns loop below moves it past each column in turn.
        var xStart = if (showLabels) maxLabelWidth + config.yLabelPadding else 0f

        // The zero line exists only with negatives; it is always solid and uses zeroLineColor,
        // whatever yAxisLineStyle says.
        val isZeroLine = hasNegativeValues && value == 0
        val color = if (isZeroLine) {
            zeroLineColor
        } else {
            when (yAxisLineStyle) {
                YAxisLineStyle.Line -> lineColor
                YAxisLineStyle.Dashed -> dashedLineColor
            }
        }
        val lineStyle = if (isZeroLine) YAxisLineStyle.Line else yAxisLineStyle

        // Example with columns at 50..120 and 130..200 and labels ending at 40: the segments drawn
        // are 40..50, 120..130, and then 200 to totalWidth.
        if (hasValues && style != ColumnStyle.Bar) {
            // Lines are drawn only in the gaps between the filled columns.
            columns.forEachIndexed { index, _ ->
                val columnStart = index * dimensions.columnStep + dimensions.columnsStartX
                // This skips a zero-length or reversed segment when the labels end at or past the
                // column start.
                if (xStart < columnStart) {
                    drawYAxisLine(xStart, columnStart, lineY, color, lineStyle)
                }
                xStart = columnStart + dimensions.columnWidth
            }
            if (xStart < dimensions.totalWidth) {
                drawYAxisLine(xStart, dimensions.totalWidth, lineY, color, lineStyle)
            }
        } else {
            // Bars, and charts with no values, get one line across the whole width, and the bars
            // are then drawn over it.
            drawYAxisLine(xStart, dimensions.totalWidth, lineY, color, lineStyle)
        }
    }
}

/**
 * Maps a press x to a column by dividing by the step and truncating, so each step covers a column
 * and the gap after it. Example with start 50 and step 83.3: x 140 gives 1.08, which is column 1;
 * x 10 gives -0.48, which truncates to 0; an x past the end is clamped to the last column.
 * columnCount must be at least 1.
 */
internal fun findClosestColumnIndex(
    x: Float,
    dimensions: ColumnChartDimensions,
    columnCount: Int,
): Int {
    val index = ((x - dimensions.columnsStartX) / dimensions.columnStep).toInt()
    return index.coerceIn(0, columnCount - 1)
}

/**
 * This is the alpha for bars other than the pressed one.
 */
private const val UNSELECTED_ALPHA = 0.12f
/**
 * This is the alpha for filled-column backgrounds and for dashed and zero lines.
 */
private const val BACKGROUND_ALPHA = 0.3f
/**
 * A bar's corner radius is at most its width divided by this.
 */
private const val MAX_CORNER_RADIUS_FRACTION = 4
/**
 * This is the smallest range used when the y bounds are equal, which keeps the divisions finite.
 */
private const val MIN_CHART_RANGE = 0.01f

/**
 * Maps a value to a canvas y, with larger values placed higher; values outside minValue..minValue
 * + range are clamped to the edges. Example: 0.5 with range 0..1 on a height of 144 gives 72.
 */
private fun valueToY(value: Float, minValue: Float, range: Float, chartHeight: Float): Float {
    val normalized = (value - minValue) / range
    return (1f - normalized.coerceIn(0f, 1f)) * chartHeight
}

/**
 * Returns the labels with 0 inserted where their order calls for it, or returns them unchanged if
 * the list is empty or already holds 0. The order is judged from the first and last entries:
 * ascending [-10, 10, 20] becomes [-10, 0, 10, 20], descending [20, 10, -10] becomes [20, 10, 0,
 * -10], and all-negative ascending [-20, -10] gets 0 appended.
 */
private fun List<Int>.withZeroLabel(): List<Int> {
    if (isEmpty() || contains(0)) return this
    val result = toMutableList()
    val insertIndex = when {
        first() <= last() -> indexOfFirst { it > 0 }.takeIf { it != -1 } ?: size
        else -> indexOfFirst { it < 0 }.takeIf { it != -1 } ?: size
    }
    result.add(insertIndex, 0)
    return result
}

@Composable
private fun XAxisLabels(
    columns: List<ColumnChartDataUi>,
    dimensions: ColumnChartDimensions,
    style: ColumnStyle,
) {
    // Uses a custom layout so each label stack is centered under its chart column, using the same
    // dimensions as the canvas.
    Layout(
        content = {
            columns.forEach { column ->
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A literal label wins over the resource id; with neither, no label text is
                    // shown.
                    val label = column.label ?: column.labelResId?.let { stringResource(it) }
                    if (label != null) {
                        Text(
                            text = label,
                            modifier = Modifier.basicMarquee(),
                            color = colors.greySolid2,
                            maxLines = 1,
                            style = typography.footnote.bold,
                        )
                    }
                    // Filled columns show a dash for a missing value, while bars show nothing.
                    val displayValue = when (style) {
                        ColumnStyle.FilledBackground -> column.displayValue ?: "-"
                        ColumnStyle.Bar -> column.displayValue
                    }
                    if (displayValue != null) {
                        Text(
                            text = displayValue,
                            color = colors.greySolid4,
                            maxLines = 1,
                            style = when (style) {
                                ColumnStyle.FilledBackground -> typography.footnote.semiBold
                                ColumnStyle.Bar -> typography.caption2.medium
                            },
                        )
                    }
                }
            }
        },
    ) { measurables, constraints ->
        val columnWidth = dimensions.columnWidth.roundToInt().coerceAtLeast(constraints.minWidth)
        // Filled labels are held to the column width, so a long label scrolls via basicMarquee.
        // Bar labels may be as wide as the chart and can overlap their neighbours.
        val childConstraints = when (style) {
            ColumnStyle.FilledBackground -> constraints.copy(
                maxWidth = columnWidth.coerceAtLeast(constraints.minWidth),
            )
            ColumnStyle.Bar -> constraints.copy(minWidth = 0)
        }
        val placeables = measurables.map { it.measure(childConstraints) }
        // This is the height of the tallest label stack, or 0 when there are no columns.
        val height = placeables.maxOfOrNull { it.height }.orZero()

        layout(constraints.maxWidth, height) {
            // Each label is centered under its column.
            placeables.forEachIndexed { index, placeable ->
                val x = index * dimensions.columnStep + dimensions.columnsStartX
                // Example: a column width of 73.3 at x 50 and a 60px label give 50 + 36.7 - 30 =
                // 56.7, which is placed at 57.
                placeable.placeRelative(
                    (dimensions.columnWidth / 2 + x - placeable.width / 2).roundToInt(),
                    0,
                )
            }
        }
    }
}

/**
 * Shows one filled column with no label and no display value, so its x-axis slot shows only the
 * dash.
 */
@Preview
@Composable
private fun ColumnChart1BarNoLabelsPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        ColumnChart(
            columns = listOf(
                ColumnChartDataUi(
                    value = 0.7f,
                    displayValue = null,
                    color = colors.statisticsGir,
                ),
            ),
            yAxis = ColumnChartYAxis(
                minYValue = 0f,
                maxYValue = 1f,
                yLabels = listOf(0, 1),
                formatYLabel = { it.toString() },
            ),
        )
    }
}

@Preview
@Composable
private fun ColumnChart1BarPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        ColumnChart(
            columns = listOf(
                ColumnChartDataUi(
                    value = 0.7f,
                    label = "This Week",
                    displayValue = "70%",
                    color = colors.statisticsGir,
                ),
            ),
            yAxis = ColumnChartYAxis(
                minYValue = 0f,
                maxYValue = 1f,
                yLabels = listOf(0, 1),
                formatYLabel = { it.toString() },
            ),
        )
    }
}

/**
 * The third column's empty displayValue is shown as empty text, not as a dash, because only null
 * turns into a dash.
 */
@Preview
@Composable
private fun ColumnChart3ColumnsPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        ColumnChart(
            columns = listOf(
                ColumnChartDataUi(
                    value = 0.8f,
                    label = "This Week",
                    displayValue = "80%",
                    color = colors.statisticsGir,
                ),
                ColumnChartDataUi(
                    value = 0.5f,
                    label = "Last Week",
                    displayValue = "50%",
                    color = colors.statisticsGir,
                ),
                ColumnChartDataUi(
                    value = 0.2f,
                    label = "On going",
                    displayValue = "",
                    color = colors.statisticsGir,
                ),
            ),
            yAxis = ColumnChartYAxis(
                minYValue = 0f,
                maxYValue = 1f,
                yLabels = listOf(0, 1),
                formatYLabel = { it.toString() },
            ),
        )
    }
}

@Preview
@Composable
private fun ColumnChart2ColumnsPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        ColumnChart(
            columns = listOf(
                ColumnChartDataUi(
                    value = 0.8f,
                    label = "Current Handicap",
                    displayValue = "80%",
                    color = colors.statisticsGir,
                ),
                ColumnChartDataUi(
                    value = 0.5f,
                    label = "Current Handicap",
                    displayValue = "50%",
                    color = colors.statisticsGir,
                ),
            ),
            yAxis = ColumnChartYAxis(
                minYValue = 0f,
                maxYValue = 1f,
                yLabels = listOf(0, 1),
                formatYLabel = { it.toString() },
            ),
        )
    }
}

/**
 * All values are null, so no columns are drawn, the y lines run the full width, and each slot
 * shows its label and a dash.
 */
@Preview
@Composable
private fun ColumnChart3ColumnsEmptyPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        ColumnChart(
            columns = listOf(
                ColumnChartDataUi(
                    value = null,
                    label = "This Week",
                    displayValue = null,
                    color = colors.statisticsGir,
                ),
                ColumnChartDataUi(
                    value = null,
                    label = "Last Week",
                    displayValue = null,
                    color = colors.statisticsGir,
                ),
                ColumnChartDataUi(
                    value = null,
                    label = "On going",
                    displayValue = null,
                    color = colors.statisticsGir,
                ),
            ),
            yAxis = ColumnChartYAxis(
                minYValue = 0f,
                maxYValue = 1f,
                yLabels = listOf(0, 1),
                formatYLabel = { it.toString() },
            ),
        )
    }
}

/**
 * The labels are given top-down as [1, 0]; valueToY places each one by its value, so their order
 * does not change where they are drawn.
 */
@Preview
@Composable
private fun ColumnChartBarLessLabelsPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        ColumnChart(
            columns = listOf(
                ColumnChartDataUi(
                    value = 0.8f,
                    label = "This Week",
                    displayValue = "80%",
                    color = colors.statisticsGir,
                ),
                ColumnChartDataUi(
                    value = 0.5f,
                    label = "Last Week",
                    displayValue = "50%",
                    color = colors.statisticsGir,
                ),
            ),
            yAxis = ColumnChartYAxis(
                minYValue = 0f,
                maxYValue = 1f,
                yLabels = listOf(1, 0),
                formatYLabel = { it.toString() },
            ),
            style = ColumnStyle.Bar,
            yAxisLineStyle = YAxisLineStyle.Dashed,
        )
    }
}

/**
 * These bars carry tooltip labels, which a press passes to onColumnSelected inside
 * ColumnSelectionInfo.
 */
@Preview
@Composable
private fun ColumnChart2BarPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        ColumnChart(
            columns = listOf(
                ColumnChartDataUi(
                    value = 3f,
                    label = "This Week",
                    displayValue = "3",
                    color = colors.statisticsGir,
                    tooltipLabel = "This Week. 3 points",
                ),
                ColumnChartDataUi(
                    value = 2f,
                    label = "Last Week",
                    displayValue = "2",
                    color = colors.statisticsGir,
                    tooltipLabel = "Last Week. 2 points",
                ),
            ),
            yAxis = ColumnChartYAxis(
                minYValue = 0f,
                maxYValue = 1f,
                yLabels = listOf(3, 2, 1, 0),
                formatYLabel = { it.toString() },
            ),
            style = ColumnStyle.Bar,
            yAxisLineStyle = YAxisLineStyle.Dashed,
        )
    }
}

@Preview
@Composable
private fun ColumnChartBarPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        ColumnChart(
            columns = listOf(
                ColumnChartDataUi(
                    value = 0.8f,
                    label = "This Week",
                    displayValue = "80%",
                    color = colors.statisticsGir,
                ),
                ColumnChartDataUi(
                    value = 0.5f,
                    label = "Last Week",
                    displayValue = "50%",
                    color = colors.statisticsGir,
                ),
            ),
            yAxis = ColumnChartYAxis(
                minYValue = 0f,
                maxYValue = 1f,
                yLabels = listOf(0, 1),
                formatYLabel = { it.toString() },
            ),
            style = ColumnStyle.Bar,
            yAxisLineStyle = YAxisLineStyle.Dashed,
        )
    }
}
