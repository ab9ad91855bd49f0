/*
 * Draws a horizontally scrollable line chart of historical values, with an empty-state variant
 * when there are no points. HistoricalChart sizes the chart from the point count and
 * maxVisiblePoints, and keeps a scroll offset and a selection state. It passes both to
 * HistoricalLineChart, XAxisLabels and YearLabels, which convert content x to viewport x by
 * subtracting the same offset. A tap in the line chart picks the nearest point through
 * findClosestPointIndex and stores it in the selection state; that drives the detail card overlay
 * and onClick. Scrolling, a segment change or a second tap on the same point clears the selection.
 * The y-axis labels and the detail card are drawn as overlays on top of the scrolling column.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.performance.models.HistoricalDataPoint
import com.dramebex.hole19.domain.performance.models.HistoricalDataPointDetail
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import com.dramebex.hole19.ui.performance.shared.charts.algorithms.monotoneCubicTo
import com.dramebex.hole19.ui.performance.shared.charts.extensions.drawGradientArea
import com.dramebex.hole19.ui.performance.shared.charts.extensions.drawLinePath
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataSet
import hole19.core.extensions.orZero
import hole19.core.extensions.dpToPxF
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

private const val FADE_IN_POINTS = 2
/**
 * Angle in degrees used both to tilt crowded x labels and to compute the height of their tilted
 * bounding box.
 */
private const val X_LABELS_ROTATION = 45.0
/**
 * Scroll deltas at or below this many pixels leave the current selection in place, so tiny jitters
 * during a tap do not dismiss the card.
 */
private const val SELECTION_CLEAR_SCROLL_DELTA = 0.5f

@Composable
internal fun EmptyHistoricalChart(
    yAxis: ChartYAxis,
    modifier: Modifier = Modifier,
) {
    // Matches the vertical padding HistoricalChart uses, so the dashed line lines up with where
    // the y labels are placed.
    val verticalPadding = 4.dpToPxF
    val dashedLineColor = colors.greySolid6

    Canvas(modifier) {
        // The range is floored at 0.1 so an axis with min equal to max does not divide by zero
        // below.
        val rangeTop = yAxis.let { it.max - it.min }.let { range -> if (range < 0.1f) 0.1f else range }
        val canvasHeight = size.height
        // Places the line one axis step below the top. For example, with min 0, max 100 and 4
        // steps, the value is 75, so it sits 25% of the padded height down from the top padding.
        val yPos = (1f - (yAxis.max - rangeTop / yAxis.steps - yAxis.min) / rangeTop) * (canvasHeight - 2f * verticalPadding) + verticalPadding
        val strokeWidth = 1.dp.toPx()
        drawLine(
            color = dashedLineColor,
            start = Offset(0f, yPos),
            end = Offset(size.width, yPos),
            strokeWidth = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(2.dp.toPx(), 2.dp.toPx()), 0f),
        )
    }
}

@Composable
fun HistoricalChart(
    data: HistoricalDataSet,
    lineColor: Color,
    maxVisiblePoints: Int,
    modifier: Modifier = Modifier,
    detailFormatter: HistoricalDetailFormatter = HistoricalDetailFormatter.Default,
    onClick: () -> Unit = {},
    segmentOption: HistoricalSegmentOption = HistoricalSegmentOption.Rounds,
    height: Dp = 180.dp,
) {
    BoxWithConstraints(modifier) {
        val density = LocalDensity.current
        val totalDataPoints = data.points.size
        val textMeasurer = rememberTextMeasurer()
        val smallTextStyle = typography.caption2.medium

        // Widest y label in pixels, converted to dp, plus the spacer YAxisLabels puts before its
        // labels. It is recomputed only when the axis changes, and 0 when there are no labels.
        val maxLabelWidthDp = remember(data.yAxis) {
            val maxLabelWidthPx = data.yAxis.labels.maxOfOrNull { label ->
                textMeasurer.measure(label.text, smallTextStyle).size.width
            } ?: 0

            with(density) { maxLabelWidthPx.toDp() } + YAxis.spacerWidth
        }

        // One x-axis label per point, taken from each point's label and kept in the same order as
        // the points.
        val years = remember(data.points) { data.points.map { it.label } }

        val yearSeparators =
            remember(data.points) {
                // Indices where the year changes from the previous point to a non-null year. For
                // example, years [2021, 2021, 2022, null, 2023] give [2, 4]. Index 3 is skipped
                // because its own year is null.
                val separators = mutableListOf<Int>()
                data.points.forEachIndexed { index, point ->
                    val isYearBoundary = index != 0 && data.points[index - 1].year != point.year && point.year != null
                    if (isYearBoundary) separators.add(index)
                }
                separators
            }

        val axisPoints =
            remember(data.points, yearSeparators) {
                // Adds the first point that has a year, so the first year is labelled even though
                // no boundary precedes it. With years [null, 2021, 2022] the separators are [1,
                // 2], and adding index 1 again is removed by distinct.
                val firstValidYearIndex = data.points.indexOfFirst { it.year != null }
                if (firstValidYearIndex == -1) yearSeparators else (listOf(firstValidYearIndex) + yearSeparators).distinct()
            }

        val viewportWidth = with(density) { maxWidth.toPx() }
        // Three layouts exist. With one point or none, the step is 0 and the point is centred.
        // With fewer than maxVisiblePoints, the full width is split into n+1 equal gaps.
        // Otherwise, maxVisiblePoints points span the width left of the labels and the rest
        // scroll. For example, width 300dp, labels 30dp, 10 points and 6 visible give a 54dp step,
        // a 40dp start and 20 + 9×54 + 40 = 546dp of content.
        val dimensions = remember(density, totalDataPoints, maxWidth, maxLabelWidthDp) {
            with(density) {
                val startPadding = 10.dp + maxLabelWidthDp
                val endPadding = 20.dp
                val visiblePoints = min(totalDataPoints, maxVisiblePoints)
                val availableWidth = maxWidth - maxLabelWidthDp
                // With 3 points and room for 6 on a 300dp width, the step is 75dp, so the points
                // fall at 75, 150 and 225dp.
                val stepDp = when {
                    totalDataPoints <= 1 -> 0.dp
                    totalDataPoints < maxVisiblePoints -> maxWidth / (totalDataPoints + 1)
                    else -> availableWidth / (visiblePoints - 1)
                }
                val contentStartX = when {
                    totalDataPoints <= 1 -> (maxWidth / 2f).toPx()
                    totalDataPoints < maxVisiblePoints -> maxWidth.toPx() / (totalDataPoints + 1)
                    else -> startPadding.toPx()
                }
                val stepX = if (totalDataPoints > 1) stepDp.toPx() else 0f
                // Only the scrolling layout gets content wider than the viewport, including the
                // end padding after the last point. The other layouts fill exactly the viewport,
                // so they cannot scroll.
                val contentWidth = if (totalDataPoints >= maxVisiblePoints) {
                    endPadding.toPx() + ((totalDataPoints - 1) * stepX + contentStartX)
                } else {
                    maxWidth.toPx()
                }
                // The values passed on are two steps, the content width, the step in pixels, the
                // start x, a 4dp vertical padding, the overflow past the viewport (never below 0)
                // and the viewport width.
                ChartDimensions(
                    (stepDp * 2).toPx(),
                    contentWidth,
                    stepX,
                    contentStartX,
                    4.dp.toPx(),
                    (contentWidth - maxWidth.toPx()).coerceAtLeast(0f),
                    maxWidth.toPx(),
                )
            }
        }

        // Pixels the content is shifted left, kept between 0 and the maximum scroll offset by the
        // scroll handler.
        val scrollOffsetState = remember { mutableFloatStateOf(0f) }
        val chartSelectionState = remember { HistoricalDataSelectionState() }

        // Whenever the number of points changes, the chart jumps to its far end, so the last
        // points are the ones in view.
        LaunchedEffect(data.points.size) {
            scrollOffsetState.floatValue = dimensions.maxScrollOffset
        }
        LaunchedEffect(segmentOption) {
            chartSelectionState.clear()
        }

        // A drag to the right gives a positive delta and lowers the offset, revealing earlier
        // points. The whole delta is reported as consumed even when the clamp stops movement at an
        // edge.
        val scrollState =
            rememberScrollableState { delta ->
                if (abs(delta) > SELECTION_CLEAR_SCROLL_DELTA && chartSelectionState.selectedDetail != null) {
                    chartSelectionState.clear()
                }

                scrollOffsetState.floatValue = (scrollOffsetState.floatValue - delta).coerceIn(0f, dimensions.maxScrollOffset)
                delta
            }

        val selectedDetail = chartSelectionState.selectedDetail
        val selectedElement = chartSelectionState.selectedPoint

        // Card data exists only when both the detail and the tapped position are set; the
        // formatter turns the detail into the shown value and subtitle.
        val selection = remember(selectedDetail, selectedElement) {
            if (selectedDetail != null && selectedElement != null) {
                HistoricalSelectionCardData(
                    point = selectedElement,
                    value = detailFormatter.getValue(selectedDetail),
                    subtitle = detailFormatter.getSubtitle(selectedDetail),
                )
            } else {
                null
            }
        }

        // Runs each time the selected detail changes. onClick fires only for a new selection, not
        // when the selection is cleared to null.
        LaunchedEffect(selectedDetail) {
            if (chartSelectionState.selectedDetail != null) {
                onClick()
            }
        }

        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Chart canvas
            Column(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .scrollable(
                        state = scrollState,
                        orientation = Orientation.Horizontal,
                    ),
            ) {
                // With no points, a dashed reference line and a "no rounds" message stand in for
                // the chart. The x and year labels below still run, with no labels to draw.
                if (data.points.isEmpty()) {
                    EmptyHistoricalChart(
                        yAxis = data.yAxis,
                        modifier =
                        Modifier.size(
                            width = this@BoxWithConstraints.maxWidth,
                            height = height,
                        ),
                    )
                    Box(
                        modifier = Modifier.width(this@BoxWithConstraints.maxWidth),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        Text(
                            text = stringResource(R.string.performance_noRounds),
                            color = colors.greySolid4,
                            style = smallTextStyle,
                        )
                    }
                } else {
                    // The year boundary lines use only real year changes (yearSeparators), not the
                    // first-year index that the year labels add.
                    HistoricalLineChart(
                        set = data,
                        modifier =
                        Modifier.size(
                            width = this@BoxWithConstraints.maxWidth,
                            height = height,
                        ),
                        color = lineColor,
                        stepX = dimensions.stepX,
                        points = yearSeparators,
                        scrollOffset = scrollOffsetState.floatValue,
                        fadeStart = 0f,
                        fadeEnd = dimensions.fadeWidth,
                        contentStartX = dimensions.contentStartX,
                        verticalPadding = dimensions.verticalPadding,
                        selectedIndex = chartSelectionState.selectedIndex,
                        onPointSelected = { index, detail, offset ->
                            if (index != null && detail != null && offset != null) {
                                // The offset is in viewport coordinates and is handed to the
                                // detail card through the selection state.
                                chartSelectionState.select(index, detail, offset)
                            } else {
                                chartSelectionState.clear()
                            }
                        },
                    )
                }

                // X axis labels
                XAxisLabels(
                    labels = years,
                    stepX = dimensions.stepX,
                    style = smallTextStyle,
                    scrollOffset = scrollOffsetState.floatValue,
                    viewportWidth = viewportWidth,
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    contentStartX = dimensions.contentStartX,
                )

                // Years are placed under the first dated point and under each year change, in the
                // same x positions as the x labels.
                YearLabels(
                    yearIndices = axisPoints,
                    points = data.points,
                    stepX = dimensions.stepX,
                    contentStartX = dimensions.contentStartX,
                    color = lineColor,
                    scrollOffset = scrollOffsetState.floatValue,
                    viewportWidth = viewportWidth,
                    modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                )
            }
        }

        // Y axis labels
        Box(modifier = Modifier.height(height)) {
            // Drawn after the scrolling column inside the same box, so the labels sit over the
            // left edge of the chart and do not move when it scrolls.
            YAxisLabels(
                yAxis = data.yAxis,
                style = smallTextStyle,
                verticalPadding = dimensions.verticalPadding,
                modifier = Modifier.fillMaxHeight(),
            )
        }

        // The card overlay has the chart's size, so the card can be positioned by the selected
        // point's viewport offset.
        Box(modifier = Modifier.size(width = maxWidth, height = height)) {
            AnimatedVisibility(
                visible = selection != null,
                enter = fadeIn(animationSpec = tween(100)),
                exit = fadeOut(),
            ) {
                selection?.let {
                    ChartSelectionDetailCard(
                        it.point,
                        this@BoxWithConstraints.maxWidth,
                        height,
                        it.value,
                        it.subtitle,
                        chartSelectionState::clear,
                    )
                }
            }
        }
    }
}

@Composable
private fun HistoricalLineChart(
    set: HistoricalDataSet,
    modifier: Modifier = Modifier,
    color: Color,
    stepX: Float,
    points: List<Int>,
    scrollOffset: Float,
    strokeWidth: Float = 3.dpToPxF,
    fadeStart: Float? = null,
    fadeEnd: Float? = null,
    contentStartX: Float = 0f,
    verticalPadding: Float = 0f,
    selectedIndex: Int? = null,
    onPointSelected: (Int?, HistoricalDataPointDetail?, Offset?) -> Unit,
) {
    // Kept as the same list instance until the points change, so the tap handler and drawing read
    // one consistent list.
    val pointSet = remember(set.points) { set.points }
    if (pointSet.isEmpty()) {
        return
    }

    // Drives the left-to-right reveal of everything drawn in the clipped block below.
    val animationProgress by animateChartValueAsState(1f)
    val averageLineColor = colors.greySolid3
    val benchmarkLineColor = colors.greySolid6

    Canvas(
        modifier = modifier.pointerInput(set, stepX, contentStartX, scrollOffset, selectedIndex) {
            detectTapGestures { tap ->
                val index = findClosestPointIndex(tap.x + scrollOffset, pointSet.size, stepX, contentStartX)
                val point = pointSet[index]
                val detail = point.detail
                // Tapping the already selected point toggles the selection off, and points without
                // a detail cannot be selected.
                if (index == selectedIndex || detail == null) {
                    onPointSelected(null, null, null)
                } else {
                    val yRange = (set.yAxis.max - set.yAxis.min).let { if (it < 0.1f) 0.1f else it }
                    // Uses the same y mapping as the drawing code, with a missing value placed at
                    // the axis minimum, so the card anchors on the drawn dot.
                    val pointY = calculatePointY(
                        point.value ?: set.yAxis.min,
                        set.yAxis.min,
                        yRange,
                        size.height - 2 * verticalPadding,
                        verticalPadding,
                    )
                    // calculatePointX adds the start to index × step to give content x, and
                    // subtracting the scroll offset gives the position inside the viewport.
                    onPointSelected(index, detail, Offset(calculatePointX(index, stepX, contentStartX) - scrollOffset, pointY))
                }
            }
        },
    ) {
        // Content x of a point shifted into the viewport; the same formula is used by the tap
        // handler and the label canvases.
        fun viewportX(index: Int): Float = index * stepX + contentStartX - scrollOffset

        fun yFor(value: Float): Float {
            // The range is floored at 0.1 as elsewhere, so a flat axis still maps to a finite y.
            val yRange = (set.yAxis.max - set.yAxis.min).let { if (it < 0.1f) 0.1f else it }
            val chartHeight = size.height - 2 * verticalPadding
            return calculatePointY(value, set.yAxis.min, yRange, chartHeight, verticalPadding)
        }

        // A single point cannot form a line, so only a dot with the stroke width as radius is
        // drawn. It is not clipped by the reveal animation.
        if (pointSet.size == 1) {
            val y = yFor(pointSet.first().value.orZero())
            drawCircle(
                color = color,
                radius = strokeWidth,
                center = Offset(contentStartX - scrollOffset, y),
            )
            return@Canvas
        }

        // Missing values are drawn at the axis minimum so the line stays continuous.
        val offsets = pointSet.mapIndexed { index, point ->
            Offset(viewportX(index), yFor(point.value ?: set.yAxis.min))
        }
        val path = Path()
        path.monotoneCubicTo(offsets)

        // This is the viewport x of the last point. The reveal clip grows from 0 to it, plus the
        // selection indicator radius, as the animation runs from 0 to 1.
        val fullWidth = (pointSet.size - 1) * stepX + contentStartX - scrollOffset
        // For example, halfway through the animation with the last point at 500px and a 6dp radius
        // of 18px, the clip reaches 259px.
        val revealedWidth = animationProgress * (fullWidth + 6.dp.toPx())

        // Year boundary markers
        for (index in points) {
            val x = viewportX(index)
            // Markers more than one step outside the viewport are skipped; nearer ones are still
            // drawn so lines at the edges do not pop in.
            if (x < -stepX || x > size.width + stepX) continue
            // The line is transparent at both ends and 70% opaque between 40% and 60% of the
            // height, so it fades in toward the middle.
            val brush = Brush.verticalGradient(
                0f to Color.Transparent,
                0.4f to color.copy(alpha = 0.7f),
                0.6f to color.copy(alpha = 0.7f),
                1f to Color.Transparent,
            )
            drawLine(
                brush = brush,
                start = Offset(x, 0f),
                end = Offset(x, size.height),
                strokeWidth = 1.dp.toPx(),
            )
        }

        // Only the revealed part of the chart is drawn while animating
        clipRect(0f, 0f, revealedWidth, size.height) {
            // The rolling average needs at least two values to form a line. Its value at index i
            // is drawn at point i's x with straight segments.
            if (set.rollingAverage.size > 1) {
                val averageOffsets = set.rollingAverage.mapIndexed { index, value ->
                    Offset(viewportX(index), yFor(value.toFloat()))
                }
                val averagePath = Path()
                averageOffsets.forEachIndexed { index, offset ->
                    if (index == 0) {
                        averagePath.moveTo(offset.x, offset.y)
                    } else {
                        averagePath.lineTo(offset.x, offset.y)
                    }
                }
                drawPath(
                    path = averagePath,
                    color = averageLineColor,
                    style = Stroke(
                        width = 1.5.dp.toPx(),
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 3.dp.toPx()), 0f),
                    ),
                )
            }

            // The benchmark spans the full width, but the reveal clip still hides the part past
            // the animation edge.
            set.benchmarkValue?.let { benchmark ->
                val y = yFor(benchmark.toFloat())
                drawLine(
                    color = benchmarkLineColor,
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = 1.5.dp.toPx(),
                    cap = StrokeCap.Round,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 3.dp.toPx()), 0f),
                )
            }

            // With fade bounds, the line goes from transparent at fadeStart to full colour at
            // fadeEnd. The two clips meet at fadeEnd, so no part of the line is drawn twice.
            if (fadeStart == null || fadeEnd == null) {
                drawLinePath(path, color, strokeWidth)
            } else {
                // The line fades in over the fade area and is solid after it
                clipRect(fadeStart, 0f, fadeEnd, size.height) {
                    drawPath(
                        path = path,
                        brush = Brush.horizontalGradient(
                            colors = listOf(Color.Transparent, color),
                            startX = fadeStart,
                            endX = fadeEnd,
                        ),
                        style = Stroke(
                            width = strokeWidth,
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round,
                        ),
                    )
                }
                clipRect(fadeEnd, 0f, size.width, size.height) {
                    drawLinePath(path, color, strokeWidth)
                }
            }

            // The line path is copied, so closing the area down to the bottom under the last and
            // first points does not change the drawn line.
            val areaPath = Path()
            areaPath.addPath(path)
            areaPath.lineTo(offsets.last().x, size.height)
            areaPath.lineTo(offsets.first().x, size.height)
            areaPath.close()
            drawGradientArea(areaPath, color, offsets)

            // Drawn last so the indicator sits above the line and the area. getOrNull ignores an
            // index that no longer exists after the data shrinks.
            if (selectedIndex != null) {
                offsets.getOrNull(selectedIndex)?.let { selected ->
                    drawSelectionIndicator(selected, color)
                }
            }
        }
    }
}

@Composable
private fun XAxisLabels(
    labels: List<String>,
    stepX: Float,
    style: TextStyle,
    scrollOffset: Float,
    viewportWidth: Float,
    modifier: Modifier = Modifier,
    contentStartX: Float = 0f,
) {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val textColor = colors.greySolid4
    val fontScale = density.fontScale

    // Labels are rotated when the widest one doesn't fit in a step
    val shouldRotate = remember(labels, stepX, fontScale) {
        if (labels.isEmpty() || stepX <= 0f) {
            false
        } else {
            labels.maxOf { textMeasurer.measure(it, style).size.width } > stepX
        }
    }
    // The value is typed as Number because one branch is a Double and the other a Float; it is
    // turned into a Float when drawing.
    val rotation: Number = if (shouldRotate) -X_LABELS_ROTATION else 0f

    // The canvas height comes from the first label only. When rotated, it is the height of the
    // label's box tilted by 45°: cos × h + sin × w. For example, h 20 and w 40 give about 42px.
    val labelHeight = remember(labels, style, shouldRotate) {
        if (labels.isEmpty()) {
            0f
        } else {
            val layout = textMeasurer.measure(labels.first(), style)
            if (shouldRotate) {
                val radians = Math.toRadians(X_LABELS_ROTATION)
                (cos(radians) * layout.size.height + sin(radians) * layout.size.width).toFloat()
            } else {
                layout.size.height.toFloat()
            }
        }
    }

    Canvas(modifier.height(with(density) { labelHeight.toDp() })) {
        // A two-step margin on each side keeps labels that are partly off screen drawn while
        // scrolling. The check is made in content x, before the offset is removed.
        val margin = 2 * stepX
        val visibleStart = scrollOffset - margin
        val visibleEnd = margin + (scrollOffset + viewportWidth)
        labels.forEachIndexed { index, label ->
            val x = index * stepX + contentStartX
            if (visibleStart <= x && x <= visibleEnd) {
                val layout = textMeasurer.measure(label, style)
                val centerX = x - scrollOffset
                val textX = centerX - layout.size.width / 2f
                if (shouldRotate) {
                    // Each label turns around its own centre at half the label height, so tilted
                    // labels stay centred under their point.
                    rotate(degrees = rotation.toFloat(), pivot = Offset(centerX, labelHeight / 2f)) {
                        drawText(layout, textColor, Offset(textX, 0f))
                    }
                } else {
                    drawText(layout, textColor, Offset(textX, 0f))
                }
            }
        }
    }
}

@Composable
private fun YAxisLabels(
    yAxis: ChartYAxis,
    style: TextStyle,
    verticalPadding: Float,
    modifier: Modifier = Modifier,
) {
    val yRange = (yAxis.max - yAxis.min).let { if (it < 0.1f) 0.1f else it }

    Row(modifier) {
        Spacer(Modifier.width(YAxis.spacerWidth))

        // Every label is measured without minimums, and the layout takes the full height and the
        // widest label's width. The content emits one Text per axis label in the same order, so
        // placeables[index] matches yAxis.labels[index].
        val measurePolicy = remember(verticalPadding, yAxis, yRange) {
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                val layoutHeight = constraints.maxHeight
                val layoutWidth = placeables.maxOf { it.width }
                layout(layoutWidth, layoutHeight) {
                    val chartHeight = layoutHeight - 2 * verticalPadding
                    yAxis.labels.forEachIndexed { index, label ->
                        val placeable = placeables[index]
                        // Centres the label on its value's y and clamps it inside the layout. For
                        // example, min 0, max 100, value 50, height 180, padding 4 and a 16px
                        // label give y = 0.5 × 172 + 4 − 8 = 82.
                        val y = (calculatePointY(label.value.toFloat(), yAxis.min, yRange, chartHeight, verticalPadding) - placeable.height / 2f)
                            .roundToInt()
                            .coerceIn(0, layoutHeight - placeable.height)
                        placeable.placeRelative(0, y)
                    }
                }
            }
        }

        Layout(
            content = {
                yAxis.labels.forEachIndexed { index, label ->
                    // The first label keeps its space but is not shown
                    val labelColor = if (index == 0) {
                        colors.transparent
                    } else {
                        colors.greySolid4
                    }
                    Text(
                        text = label.text,
                        color = labelColor,
                        style = style,
                    )
                }
            },
            measurePolicy = measurePolicy,
        )
    }
}

@Composable
private fun YearLabels(
    yearIndices: List<Int>,
    points: List<HistoricalDataPoint>,
    stepX: Float,
    contentStartX: Float,
    color: Color,
    scrollOffset: Float,
    viewportWidth: Float,
    modifier: Modifier = Modifier,
) {
    // With no year positions, nothing is composed, so no label row height is reserved.
    if (yearIndices.isEmpty()) {
        return
    }

    val textMeasurer = rememberTextMeasurer()
    val yearStyle = typography.caption2.bold
    val labelHeight = remember(yearStyle) {
        // A four-digit sample gives one fixed row height for all year labels, measured once per
        // style.
        textMeasurer.measure("0000", yearStyle).size.height
    }

    Canvas(modifier.height(with(LocalDensity.current) { labelHeight.toDp() })) {
        val margin = 2 * stepX
        val visibleStart = scrollOffset - margin
        val visibleEnd = margin + (scrollOffset + viewportWidth)
        yearIndices.forEach { index ->
            val x = index * stepX + contentStartX
            if (visibleStart <= x && x <= visibleEnd) {
                // Indices in axisPoints always refer to points with a non-null year; the null
                // check still guards the drawing.
                val year = points[index].year
                if (year != null) {
                    val layout = textMeasurer.measure(year.toString(), yearStyle)
                    // The year is centred horizontally on its point's viewport x.
                    drawText(layout, color, Offset(x - scrollOffset - layout.size.width / 2f, 0f))
                }
            }
        }
    }
}

private fun DrawScope.drawSelectionIndicator(
    center: Offset,
    color: Color,
) {
    // A 6dp filled circle with a 3dp white circle on top makes a ring; the 6dp also sets the extra
    // width in the reveal clip.
    drawCircle(
        color = color,
        radius = 6.dp.toPx(),
        center = center,
    )
    drawCircle(
        color = Color.White,
        radius = 3.dp.toPx(),
        center = center,
    )
}

// Helper functions
private fun calculatePointX(index: Int, stepX: Float, scrollOffset: Float): Float = index * stepX + scrollOffset

/**
 * Maps a value to a y that grows downward. The axis max lands at verticalPadding and the min at
 * chartHeight + verticalPadding. For example, min 0, range 100, value 25 and height 200 with 4
 * padding give 0.75 × 200 + 4 = 154.
 */
internal fun calculatePointY(value: Float, min: Float, range: Float, chartHeight: Float, verticalPadding: Float): Float = (1 - (value - min) / range) * chartHeight + verticalPadding

internal fun findClosestPointIndex(
    x: Float,
    pointCount: Int,
    stepX: Float,
    scrollOffset: Float,
): Int {
    // No points, or a zero step (one point), always yields index 0.
    if (pointCount == 0 || stepX == 0f) return 0
    val adjustedX = (x - scrollOffset) / stepX
    // Rounds to the nearest point and clamps, so taps before the first or past the last point pick
    // the end points.
    return adjustedX.roundToInt().coerceIn(0, pointCount - 1)
}

@Composable
@Preview
private fun HistoricalChartPreviewNoData() {
    H19ThemePreview {
    }
}

@Composable
@Preview
private fun HistoricalChartPreview1Point() {
    H19ThemePreview {
    }
}

@Composable
@Preview
private fun HistoricalChart2PointsPreview() {
    H19ThemePreview {
    }
}

@Preview
@Composable
private fun HistoricalChartPreview() {
    H19ThemePreview {
    }
}

@Preview
@Composable
private fun HistoricalChartFontScalePreview() {
    H19ThemePreview {
    }
}

@Preview
@Composable
private fun HistoricalChartDynamicYPreview() {
    H19ThemePreview {
    }
}
