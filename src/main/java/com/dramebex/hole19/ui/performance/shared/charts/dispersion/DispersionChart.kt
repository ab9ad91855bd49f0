/*
 * Draws a shot dispersion chart in Compose as a row: y-axis labels on the left, and a column on
 * the right holding the plotting canvas with the x-axis labels below it. The public
 * DispersionChart measures the widest x label and uses half of its width as an inset, which both
 * the canvas and the x-label row apply, so that labels stay centred on the vertical grid lines.
 * With no points, the private canvas draws only a grid and a no-rounds message. Otherwise it turns
 * each point into pixel coordinates using the axis ranges and keeps those centres in state. A
 * long-press gesture reads that state to find the nearest dot, then updates the selection,
 * triggers haptics and calls onSelectionChange, passing null when the gesture ends.
 */
package com.dramebex.hole19.ui.performance.shared.charts.dispersion

import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.clubs.details.DispersionCategory
import com.dramebex.hole19.ui.performance.clubs.details.DispersionChartDataUi
import com.dramebex.hole19.ui.performance.clubs.details.color
import com.dramebex.hole19.ui.performance.shared.charts.extensions.detectLongPressSelectionGesture
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxis
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.Lie
import hole19.core.extensions.orZero
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Converts the fixed dp sizes to pixels once and redoes it only when LocalDensity changes, so the
 * draw lambdas can use raw pixel values directly.
 */
@Composable
private fun rememberDispersionChartDimensions(): DispersionChartDimensions {
    val density = LocalDensity.current
    return remember(density) {
        with(density) {
            DispersionChartDimensions(
                dotRadius = 8.dp.toPx(),
                lineStrokeWidth = 2.dp.toPx(),
                lineLabelPadding = 1.dp.toPx(),
                edgeLabelsBottomPadding = 3.dp.toPx(),
            )
        }
    }
}

/**
 * Public entry point. The y labels are given the same height as the canvas so they spread over
 * that height, and the x labels appear only when there are points to plot.
 */
@Composable
internal fun DispersionChart(
    data: DispersionChartDataUi,
    xAxis: DispersionChartXAxis,
    yAxis: ChartYAxis,
    onSelectionChange: (DispersionChartDataUi.Point?) -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 180.dp,
    @StringRes labelRes: Int = R.string.performance_clubDispersion_fairway,
) {
    val labelStyle = typography.caption2.medium

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        DispersionYAxisLabels(
            axis = yAxis,
            style = labelStyle,
            modifier = Modifier
                .height(height)
                .padding(end = 4.dp),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val textMeasurer = rememberTextMeasurer()
            // The inset is half the widest x label in pixels; for example, a widest label of 40px
            // gives an inset of 20px, so edge labels centred on the first and last lines still
            // fit. It is recomputed when xAxis or the style changes, and maxOf needs at least one
            // label.
            val labelHalfInset = remember(xAxis, labelStyle) {
                val maxWidth = xAxis.labels.maxOf { textMeasurer.measure(it, labelStyle).size.width.toFloat() }
                maxWidth / 2f
            }

            DispersionChart(
                points = data.points,
                height = height,
                axis = xAxis,
                yAxis = yAxis,
                labelRes = labelRes,
                labelInset = labelHalfInset,
                lineColor = colors.greySolid5,
                onSelectionChange = onSelectionChange,
            )

            // In the empty state the canvas draws its own message in this space, so the axis
            // labels are left out.
            if (data.points.isNotEmpty()) {
                DispersionXAxisLabels(
                    axis = xAxis,
                    style = labelStyle,
                    labelInset = labelHalfInset,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                )
            }
        }
    }
}

/**
 * Private canvas that does the drawing and hit-testing. labelInset is in pixels and is subtracted
 * from both sides of the width before positions are spread across it.
 */
@Composable
private fun DispersionChart(
    points: List<DispersionChartDataUi.Point>,
    height: Dp,
    axis: DispersionChartXAxis,
    yAxis: ChartYAxis,
    @StringRes labelRes: Int,
    labelInset: Float,
    lineColor: Color,
    onSelectionChange: (DispersionChartDataUi.Point?) -> Unit,
) {
    val lineColorSubdued = colors.greySolid7
    val labelStyle = typography.caption2.medium
    val textColor = colors.greySolid4
    val textMeasurer = rememberTextMeasurer()
    val dimensions = rememberDispersionChartDimensions()

    // A value of -1 means nothing is selected. The draw phase reads this to choose dot sizes and
    // alpha, so any change to it redraws the canvas.
    var selectedIndex: Int by remember { mutableIntStateOf(-1) }
    // Written during drawing and read by the gesture handlers, so hit-testing always uses the
    // positions from the latest draw. It stays empty until the first draw.
    var canvasOffsets: List<Offset> by remember { mutableStateOf(emptyList()) }
    val view = LocalHapticFeedback.current
    // This local shadows the theme `colors` inside the function and maps every DispersionCategory
    // to its colour, so getValue below always finds an entry.
    val colors = DispersionCategory.entries.associateWith { it.color }

    // Empty state: draws grid lines only, with the no-rounds text centred beneath them, and
    // attaches no gesture handling.
    if (points.isEmpty()) {
        val noRounds = stringResource(R.string.performance_noRounds)
        val noRoundsMeasured = remember(labelStyle) { textMeasurer.measure(noRounds, labelStyle) }

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
        ) {
            val width = size.width - 2 * labelInset
            // Integer division picks the highlighted line. Six steps gives index 3, the exact
            // centre; five steps gives 2, the line just left of centre.
            val fullHeightIndex = axis.steps / 2

            // Lines stop above the message height plus the padding, leaving room for the text
            // below them.
            val bottomOfLine = size.height - noRoundsMeasured.size.height - dimensions.lineLabelPadding
            (0..axis.steps).forEach { i ->
                val x = width * i / axis.steps + labelInset
                drawLine(
                    color = if (i == fullHeightIndex) lineColor else lineColorSubdued,
                    start = Offset(x, 0f),
                    end = Offset(x, bottomOfLine),
                    strokeWidth = dimensions.lineStrokeWidth,
                )
            }

            // Centres the message under the middle of the plot area (inset plus half the area)
            // instead of under the middle of the whole canvas.
            val labelX = labelInset + width / 2 - noRoundsMeasured.size.width / 2f
            drawText(noRoundsMeasured, textColor, Offset(labelX, bottomOfLine + dimensions.lineLabelPadding))
        }

        // Returning early skips the label measuring, the pointerInput and the dot drawing, none of
        // which apply without points.
        return
    }

    val leftLabel = stringResource(R.string.general_left)
    val rightLabel = stringResource(R.string.general_right)
    val labelText = stringResource(labelRes)

    // Each label is measured once per label style and reused across draws.
    val leftLabelMeasured = remember(labelStyle) { textMeasurer.measure(leftLabel, labelStyle) }
    val rightLabelMeasured = remember(labelStyle) { textMeasurer.measure(rightLabel, labelStyle) }
    val textMeasured = remember(labelStyle) { textMeasurer.measure(labelText, labelStyle) }

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .pointerInput(points) {
                // Start selects the closest dot and gives a long-press haptic. Moving reports only
                // when the nearest index changes, so the haptic fires once per dot crossed. Ending
                // clears the selection and reports null. Keying pointerInput on points restarts
                // this block when the list changes, because it captures points.
                detectLongPressSelectionGesture(
                    onSelectionStart = { offset ->
                        val index = findClosestPointIndex(offset, canvasOffsets)
                        selectedIndex = index
                        view.performHapticFeedback(HapticFeedbackType.LongPress)
                        points.getOrNull(index)?.let { onSelectionChange(it) }
                    },
                    onSelectionChange = { offset ->
                        val index = findClosestPointIndex(offset, canvasOffsets)
                        if (index != selectedIndex) {
                            selectedIndex = index
                            view.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            points.getOrNull(index)?.let { onSelectionChange(it) }
                        }
                    },
                    onSelectionEnd = {
                        selectedIndex = -1
                        onSelectionChange(null)
                    },
                )
            },
    ) {
        val area = size.width - 2 * labelInset
        val middleIndex = axis.steps / 2
        // The centre label sits at the very bottom. Left and Right are drawn
        // edgeLabelsBottomPadding higher, and the edge lines stop lineLabelPadding above them.
        val labelRowTop = size.height - textMeasured.size.height
        val labelRowBottom = labelRowTop - dimensions.edgeLabelsBottomPadding
        val bottomOfLine = labelRowBottom - dimensions.lineLabelPadding
        val bottomOfLineMiddleLine = labelRowTop - dimensions.lineLabelPadding

        (0..axis.steps).forEach { i ->
            val x = area * i / axis.steps + labelInset
            when (i) {
                // Edge lines stop above the raised Left/Right labels.
                0, axis.steps -> drawLine(lineColorSubdued, Offset(x, 0f), Offset(x, bottomOfLine), dimensions.lineStrokeWidth)
                // The middle line stops just above the centre label.
                middleIndex -> drawLine(lineColor, Offset(x, 0f), Offset(x, bottomOfLineMiddleLine), dimensions.lineStrokeWidth)
                else -> drawLine(
                    color = lineColorSubdued,
                    start = Offset(x, 0f),
                    end = Offset(x, bottomOfLineMiddleLine + textMeasured.size.height),
                    strokeWidth = dimensions.lineStrokeWidth,
                )
            }
        }

        // Centres Left on the first line's x and Right on the last line's x.
        val leftInset = labelInset - leftLabelMeasured.size.width / 2f
        drawText(leftLabelMeasured, textColor, Offset(leftInset, labelRowBottom))

        // The centre label sits under the middle line.
        val centerInset = labelInset + area / 2 - textMeasured.size.width / 2f
        drawText(textMeasured, textColor, Offset(centerInset, labelRowTop))

        val rightInset = labelInset + area - rightLabelMeasured.size.width / 2f
        drawText(rightLabelMeasured, textColor, Offset(rightInset, labelRowBottom))

        // x maps from axis.min to axis.max across the area; for an axis of -9..9, x = 0 gives 0.5,
        // the middle line. y is inverted so yAxis.min sits at bottomOfLine and yAxis.max at the
        // top; for a 0..12 range, y = 9 gives 0.75, a quarter of bottomOfLine below the top.
        val offsets = points.map {
            val x = fraction(it.x.toFloat(), axis.min, axis.max) * area + labelInset
            val y = bottomOfLine - fraction(it.y.toFloat(), yAxis.min, yAxis.max) * (bottomOfLine - 0f)
            Offset(x, y)
        }
        // Assigned inside the draw phase so the stored centres follow the current canvas size.
        canvasOffsets = offsets

        points.forEachIndexed { index, point ->
            val isActive = index == selectedIndex
            val pointColor = colors.getValue(point.category)
            drawCircle(
                color = when {
                    selectedIndex == -1 -> pointColor
                    isActive -> pointColor
                    else -> pointColor.copy(alpha = 0.3f)
                },
                radius = if (isActive) dimensions.dotRadius * 1.5f else dimensions.dotRadius,
                center = offsets[index],
            )
        }
    }
}

@Composable
private fun DispersionXAxisLabels(
    axis: DispersionChartXAxis,
    style: TextStyle,
    labelInset: Float,
    modifier: Modifier = Modifier,
) {
    // Rebuilt when the inset changes. Labels are measured without constraints, and label i is
    // centred at inset + i·(width − 2·inset)/(n − 1). For example, width 300, inset 20 and 7
    // labels give a spacing of about 43.3px, with the centre label at 150. This matches the canvas
    // lines when there are steps + 1 labels. A single label is centred at the inset.
    val layout = remember(labelInset) {
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(Constraints()) }
            val width = constraints.maxWidth
            val height = placeables.maxOfOrNull { it.height }.orZero()
            val totalSize = width - labelInset * 2
            val offsetX = if (placeables.size > 1) totalSize / (placeables.size - 1) else 0f

            layout(width, height) {
                placeables.forEachIndexed { index, placeable ->
                    val x = index * offsetX + labelInset - placeable.width / 2f
                    placeable.place(x.roundToInt(), 0)
                }
            }
        }
    }

    Layout(
        content = {
            axis.labels.forEachIndexed { index, label ->
                Text(
                    text = label,
                    // The middle label is hidden; the chart draws its own centre label there.
                    color = if (index == axis.steps / 2) Color.Transparent else colors.greySolid4,
                    style = style,
                )
            }
        },
        modifier = modifier,
        measurePolicy = layout,
    )
}

@Composable
private fun DispersionYAxisLabels(
    axis: ChartYAxis,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    // Needs no key because it captures no parameters. The width is the widest label, and the
    // height is the full incoming maximum height.
    val layout = remember {
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(Constraints()) }
            val width = placeables.maxOfOrNull { it.width }.orZero()
            val height = constraints.maxHeight
            val totalSize = height
            // Label 0 is placed at the bottom and the last label at the top, each centred on its
            // level. For example, a height of 180px with 7 labels gives a 30px step: label 0 is
            // centred at 180 and label 6 at 0, so the edge labels extend half their height beyond
            // the bounds.
            val offsetY = if (placeables.size > 1) totalSize / (placeables.size - 1.toFloat()) else 0.toFloat()

            layout(width, height) {
                placeables.forEachIndexed { index, placeable ->
                    val y = totalSize - index * offsetY - placeable.height / 2f
                    placeable.place(0, y.roundToInt())
                }
            }
        }
    }

    Layout(
        content = {
            axis.labels.forEach { label ->
                Text(
                    text = label.text,
                    color = colors.greySolid4,
                    style = style,
                )
            }
        },
        modifier = modifier,
        measurePolicy = layout,
    )
}

/**
 * Linear scan using squared distance, which keeps the same ordering without a square root. The
 * strict < keeps the earliest index on ties, and an empty list returns -1.
 */
private fun findClosestPointIndex(point: Offset, points: List<Offset>): Int {
    var bestIndex = -1
    var bestDistance = Float.MAX_VALUE

    for (i in points.indices) {
        val candidate = points[i]
        val distance = (point.x - candidate.x).pow(2) + (point.y - candidate.y).pow(2)

        if (distance < bestDistance) {
            bestDistance = distance
            bestIndex = i
        }
    }

    return bestIndex
}

/**
 * Linear normalisation: min gives 0 and max gives 1, so 3 on a -9..9 range gives 12/18 ≈ 0.667.
 * Values outside the range give results below 0 or above 1, which places them beyond the grid.
 */
private fun fraction(value: Float, min: Float, max: Float) = (value - min) / (max - min)

/**
 * Sample data that is mostly Fairway, with some Rough and Penalty shots to show the category
 * colours, on an x axis from -9 to 9 in six steps.
 */
@Preview
@Composable
private fun DispersionChartPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        val data = remember {
            DispersionChartDataUi(
                listOf(
                    DispersionChartDataUi.Point(Distance(9f), Distance(0f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(10f), Distance(1f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(8f), Distance(-1f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(11f), Distance(-1f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(9f), Distance(-2f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(10f), Distance(3f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(10f), Distance(2f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(10f), Distance(-2f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(11f), Distance(-4f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(9f), Distance(0f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(10f), Distance(1f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(8f), Distance(-1f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(11f), Distance(-1f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(9f), Distance(-2f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(10f), Distance(3f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(10f), Distance(2f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(10f), Distance(-2f), Lie.Fairway),
                    DispersionChartDataUi.Point(Distance(11f), Distance(-3f), Lie.Rough),
                    DispersionChartDataUi.Point(Distance(9f), Distance(-3f), Lie.Rough),
                    DispersionChartDataUi.Point(Distance(9f), Distance(-8f), Lie.Penalty),
                    DispersionChartDataUi.Point(Distance(11f), Distance(3f), Lie.Rough),
                    DispersionChartDataUi.Point(Distance(9f), Distance(5f), Lie.Rough),
                    DispersionChartDataUi.Point(Distance(9f), Distance(9f), Lie.Penalty),
                )
            )
        }

        val xAxis = remember {
            DispersionChartXAxis(-9f, 9f, 6)
        }

        Surface(modifier = Modifier.padding(16.dp)) {
            DispersionChart(
                data = data,
                xAxis = xAxis,
                yAxis = ChartYAxis(min = 0f, max = 12f, steps = 6),
                onSelectionChange = {},
                height = 280.dp,
            )
        }
    }
}

/**
 * Exercises the empty branch: only grid lines and the no-rounds message, with no x-axis labels.
 */
@Preview
@Composable
private fun DispersionEmptyChartPreview() {
    H19ThemePreview(backgroundColor = Color.White) {
        val data = remember {
            DispersionChartDataUi(emptyList())
        }

        val xAxis = remember {
            DispersionChartXAxis(-9f, 9f, 6)
        }

        Surface(modifier = Modifier.padding(16.dp)) {
            DispersionChart(
                data = data,
                xAxis = xAxis,
                yAxis = ChartYAxis(min = 0f, max = 10f, steps = 1),
                onSelectionChange = {},
                height = 180.dp,
            )
        }
    }
}
