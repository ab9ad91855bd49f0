/*
 * Draws a trend chart's bar series onto a canvas for its owning TrendChartView, which supplies the
 * padding, spacing, visible port and resources. Entries are replaced all at once through setData
 * or cleared with reset, and every draw call reads the current subset through visibleBars.
 * drawBars paints each visible entry as a rounded bar, with an adjusted bar behind it when the
 * adjusted value is larger, and adds a rotated month label. drawLabelBaloonContainer and
 * drawSideLabel annotate only the last visible bar. The paints are built once in init and drawBars
 * recolours two of them for each bar, so every draw call shares that mutable state.
 */
package com.dramebex.hole19.ui.home.performance.charts.trendcharts

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF

import androidx.annotation.ColorInt
import androidx.annotation.Dimension

import com.devspark.robototextview.RobotoTypefaces
import com.dramebex.hole19.ui.R

class BarsDelegate(val trendChartView: TrendChartView) {
    /**
     * One bar's data. The port coordinates are ready-made screen positions, and a negative y marks
     * an entry with no bar to draw. width is the drawn width, which can be narrower than the
     * barWidth slot.
     */
    data class BarEntry(val adjustedValue: Float?, val value: Float?, @ColorInt val color: Int, @Dimension val width: Int, val adjustedBarPortCoordinates: PortCoordinates,
                        val portCoordinates: PortCoordinates, val label: String?, val monthLabel: String?, val extendedDateLabel: String?, val unit: String?)

    /**
     * Counts every entry, not only the visible ones.
     */
    val barsCount: Int
        get() = barEntries.count()

    val context: Context get() = trendChartView.context

    // Bars inside the visible port, capped at 21
    val visibleBars get() : List<BarEntry> = barEntries.filter { trendChartView.visiblePort.atTheRightOf(it.adjustedBarPortCoordinates.x) }.take(21)

    /**
     * Only setData and reset change this list.
     */
    val barEntries: MutableList<BarEntry> = mutableListOf()
    /**
     * Slot width, used to find each bar's centre. drawLabelBaloonContainer and drawSideLabel also
     * use it to align with the last bar.
     */
    val barWidth = context.resources.getDimensionPixelSize(R.dimen.tc_bar_width)
    val barRadius = context.resources.getDimensionPixelSize(R.dimen.tc_bar_radius).toFloat()
    val barPlaceholderRadius = context.resources.getDimension(R.dimen.tc_bar_placeholder_radius)

    /**
     * Built on the first month-label draw rather than at construction.
     */
    val labelTextPaint by lazy {
        Paint().apply {
            RobotoTypefaces.setUpTypeface(this, RobotoTypefaces.obtainTypeface(context, 8))
            isAntiAlias = true
            color = context.getColor(R.color.ui_blue_2)
            textSize = context.resources.getDimensionPixelSize(R.dimen.tc_baseline_label_text_size).toFloat()
        }
    }

    /**
     * All of these lateinit paints are assigned in init, so they exist before any draw method
     * runs.
     */
    private lateinit var topLabelTextPaint: Paint

    private lateinit var labelContainerPaint: Paint

    private lateinit var simpleSideLabelPaint: Paint

    private lateinit var primarySideLabelPaint: Paint

    private lateinit var secondarySideLabelPaint: Paint

    val barPaint: Paint

    /**
     * Reassigned for every bar drawn and holds the last rectangle drawn; reading it before
     * drawBars has drawn a bar throws.
     */
    lateinit var barRect: RectF

    val adjustedBarPaint: Paint

    /**
     * drawBars later changes only the colours of barPaint and adjustedBarPaint, one bar at a time.
     */
    init {
        barPaint = Paint().apply {
            isAntiAlias = true
        }
        adjustedBarPaint = Paint().apply {
            isAntiAlias = true
        }
        // also plus apply configures the new Paint and stores it in the lateinit field in one
        // expression.
        Paint().also {
            topLabelTextPaint = it.apply {
                RobotoTypefaces.setUpTypeface(this, RobotoTypefaces.obtainTypeface(context, 8))
                textAlign = Paint.Align.CENTER
                color = trendChartView.context.getColor(R.color.ui_white)
                textSize = trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_text_size_large).toFloat()
            }
        }
        Paint().also {
            labelContainerPaint = it.apply {
                isAntiAlias = true
                color = trendChartView.context.getColor(R.color.ui_blue_2)
                style = Paint.Style.FILL
                strokeJoin = Paint.Join.ROUND
                isDither = true
                // Rounds the corners of the polygon path that drawLabelBaloonContainer fills.
                pathEffect = CornerPathEffect(trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_radius).toFloat())
            }
        }
        Paint().also {
            simpleSideLabelPaint = it.apply {
                RobotoTypefaces.setUpTypeface(this, RobotoTypefaces.obtainTypeface(context, 4))
                isAntiAlias = true
                // With right alignment, the x that drawSideLabel passes is where the text ends, so
                // the labels stop just left of the balloon.
                textAlign = Paint.Align.RIGHT
                color = trendChartView.context.getColor(R.color.ui_grey_3)
                textSize = trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_text_size_large).toFloat()
            }
        }
        Paint().also {
            primarySideLabelPaint = it.apply {
                RobotoTypefaces.setUpTypeface(this, RobotoTypefaces.obtainTypeface(context, 4))
                isAntiAlias = true
                textAlign = Paint.Align.RIGHT
                color = trendChartView.context.getColor(R.color.ui_black)
                textSize = trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_text_size_medium).toFloat()
            }
        }
        Paint().also {
            secondarySideLabelPaint = it.apply {
                RobotoTypefaces.setUpTypeface(this, RobotoTypefaces.obtainTypeface(context, 4))
                isAntiAlias = true
                textAlign = Paint.Align.RIGHT
                color = trendChartView.context.getColor(R.color.ui_grey_3)
                textSize = trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_text_size_small).toFloat()
            }
        }
    }

    /**
     * Bars are laid out from chartInnerHorizontalPadding, and each step equals the gap between
     * neighbouring entries' adjustedBarPortCoordinates.x. Layout is therefore packed from the left
     * whatever the absolute port x values are, and every bar runs from its top y down to the
     * baseline.
     */
    fun drawBars(canvas: Canvas) {
        // For example, a height of 400, bottom padding of 40 and label gap of 10 put the baseline
        // at 350.
        val baseLineYPosition = canvas.height - trendChartView.chartBottomPadding - trendChartView.distLabelToAxis
        var x = trendChartView.chartInnerHorizontalPadding
        val visibleBarEntries = visibleBars
        visibleBarEntries.forEachIndexed { index, point ->
            val nextIndex = index + 1
            // Example: x 16 with barWidth 12 gives centre 22, and a point width of 8 then gives
            // left 18 and right 26. Both halves use integer division, so a width of 9 spans 4 on
            // each side.
            val center = x + (barWidth / 2)
            val left = center - point.width / 2
            val right = center + point.width / 2
            // The last visible bar turns blue only when it has a drawable value and the trend line
            // area is hidden.
            barPaint.color = when {
                index == visibleBarEntries.lastIndex && point.portCoordinates.y > 0f && !trendChartView.isTrendLineAreaVisible() -> trendChartView.context.getColor(R.color.ui_blue_2)
                else -> point.color
            }
            // The adjusted bar uses yellow under the same last-bar conditions and grey everywhere
            // else.
            adjustedBarPaint.color = when {
                index == visibleBarEntries.lastIndex && point.adjustedBarPortCoordinates.y > 0
                        && !trendChartView.isTrendLineAreaVisible() -> trendChartView.context.getColor(R.color.ui_yellow)
                else -> trendChartView.context.getColor(R.color.ui_grey_5)
            }
            // The adjusted bar is drawn first so the main bar paints over it. A null value counts
            // as -1 here: adjusted 5 with value null is drawn, but two nulls give -1 > -1 and are
            // skipped.
            if ((point.adjustedValue ?: -1f) > (point.value ?: -1f) && point.adjustedBarPortCoordinates.y >= 0) {
                barRect = RectF(
                        left,
                        point.adjustedBarPortCoordinates.y,
                        right,
                        baseLineYPosition
                )
                canvas.drawRoundRect(barRect, barRadius, barRadius, adjustedBarPaint)
            }
            if (point.portCoordinates.y >= 0) {
                barRect = RectF(
                        left,
                        point.portCoordinates.y,
                        right,
                        baseLineYPosition
                )
                canvas.drawRoundRect(barRect, barRadius, barRadius, barPaint)
            } else {
                // No value: draw a small dot on the baseline
                canvas.drawCircle(center, baseLineYPosition - barPlaceholderRadius, barPlaceholderRadius, barPaint)
            }
            // The label goes at the slot's left x, not at the bar centre.
            drawLabel(canvas, x, point.monthLabel)
            // The last entry has no successor, so x is not advanced after it.
            if (index < visibleBarEntries.size - 1) {
                x += (visibleBarEntries[nextIndex].adjustedBarPortCoordinates.x - point.adjustedBarPortCoordinates.x)
            }
        }
    }

    /**
     * The text is rotated 270 degrees about its start point so it reads upward. Starting one
     * text-width below canvas.height minus chartBottomPadding makes the rotated text end exactly
     * on that line. A null label draws nothing.
     */
    fun drawLabel(canvas: Canvas?, x: Float, label: String?) {
        label?.let {
            val textBounds = Rect()
            labelTextPaint.getTextBounds(label, 0, label.length, textBounds)
            val xStartPoint = x - trendChartView.xSpacing / 4
            val yStartPoint = canvas?.height?.minus(trendChartView.chartBottomPadding)?.plus(textBounds.width())
            // Month labels are drawn vertically below the bars
            canvas?.save()
            canvas?.rotate(270f, xStartPoint, yStartPoint!!)
            canvas?.drawText(label, xStartPoint, yStartPoint!!, labelTextPaint)
            canvas?.restore()
        }
    }

    /**
     * Fills a six-point balloon when the last visible bar has a value. The shape runs along a top
     * edge ending at xEnd, down the right side to a pointer tip just above that bar, back across
     * at container height and up the left side. The value text is centred half a container width
     * left of xEnd.
     */
    fun drawLabelBaloonContainer(canvas: Canvas) {
        val latestVisibleBar = visibleBars.lastOrNull()
        if (latestVisibleBar?.value != null) {
            val xEnd = canvas.width - trendChartView.chartInnerHorizontalPadding - trendChartView.barsDelegate.barWidth / 2
            val xFloat = xEnd.toInt()
            val yStart = trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_vert_margin)
            // Example: a vertical margin of 8 and a height of 40 give 12 + 20 = 32.
            val yBaselineTextPosition = (trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_vert_margin) * 1.5 + trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_height) / 2).toFloat()
            val xStart = xEnd - trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_width) / 2
            val container = listOf(
                    Point(xFloat - trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_width), yStart),
                    Point(xFloat, yStart),
                    Point(xFloat, (latestVisibleBar.adjustedBarPortCoordinates.y.toInt().takeIf { it > 0 }
                            ?: trendChartView.baselineY)
                            - trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_baseline_margin)),
                    Point(xFloat - trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_pointer_width), trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_height)),
                    Point(xFloat - trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_width), trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_height)),
                    Point(xFloat - trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_width), yStart)
            )
            // The first point uses moveTo, the middle ones use lineTo, and the last uses lineTo
            // and then close. The last point repeats the first, so close adds no visible edge.
            Path().apply {
                container.forEachIndexed { index, point ->
                    when (index) {
                        0 -> moveTo(point.x.toFloat(), point.y.toFloat())
                        container.lastIndex -> {
                            lineTo(point.x.toFloat(), point.y.toFloat())
                            close()
                        }
                        else -> {
                            lineTo(point.x.toFloat(), point.y.toFloat())
                        }
                    }
                }
            }.also {
                canvas.drawPath(it, labelContainerPaint)
            }
            // Shows "adjusted/value", each with its unit, only when the adjusted value is strictly
            // larger; otherwise it shows the value alone. toInt truncates, so 72.9 shows as 72.
            latestVisibleBar.adjustedValue?.takeIf { it > latestVisibleBar.value }?.let {
                canvas.drawText("${latestVisibleBar.adjustedValue?.toInt()}${latestVisibleBar.unit}/${latestVisibleBar.value?.toInt()}${latestVisibleBar.unit}", xStart.toFloat(), yBaselineTextPosition, topLabelTextPaint)
            } ?: run {
                canvas.drawText("${latestVisibleBar.value?.toInt()}${latestVisibleBar.unit}", xStart.toFloat(), yBaselineTextPosition, topLabelTextPaint)
            }
        }
    }

    /**
     * When isExpected is true it draws one "expected" string. Otherwise it draws two lines, the
     * label and then extendedDateLabel, one primary text size lower. The right edge sits left of
     * the balloon by the container width plus a margin.
     */
    fun drawSideLabel(canvas: Canvas, isExpected: Boolean) {
        val latestVisibleBar = visibleBars.lastOrNull()
        if (latestVisibleBar?.value != null) {
            val xEnd = canvas.width - trendChartView.chartInnerHorizontalPadding - trendChartView.barsDelegate.barWidth / 2 - trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_width) - trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_side_label_horiz_margin)
            val yBaselineTextPositionDistLabels = (trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_height) / 2 + trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_vert_margin)).toFloat()
            // Example: a height of 40 and a margin of 8 give 40 / 3 = 13 by integer division, plus
            // 8, so 21.
            val yBaselineTextPositionFirstLabel = (trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_height) / 3 + trendChartView.resources.getDimensionPixelSize(R.dimen.tc_trend_line_label_container_vert_margin)).toFloat()
            if (isExpected) {
                canvas.drawText(trendChartView.resources.getString(R.string.general_expected), xEnd.toFloat(), yBaselineTextPositionDistLabels, simpleSideLabelPaint)
            } else {
                canvas.drawText(latestVisibleBar.label ?: "", xEnd.toFloat(), yBaselineTextPositionFirstLabel, primarySideLabelPaint)
                canvas.drawText(latestVisibleBar.extendedDateLabel ?: "", xEnd.toFloat(), yBaselineTextPositionFirstLabel + primarySideLabelPaint.textSize, secondarySideLabelPaint)
            }
        }
    }

    fun reset() {
        barEntries.clear()
    }

    /**
     * Clearing first makes this a full replacement. addAll copies the elements, so later changes
     * to the caller's list do not reach the chart.
     */
    fun setData(data: List<BarEntry>) {
        barEntries.clear()
        barEntries.addAll(data)
    }

}
