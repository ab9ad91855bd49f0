/*
 * Draws a vertical column chart on a canvas: y-axis ticks with their labels, then one rounded
 * column per element over a translucent full-height track, then a label under each column. Values
 * are clamped into the data's [minY, maxY] and mapped to pixel rows by convertToRawY. drawData
 * records each column's rectangle in columnRects, and drawXLabels reads them back by index, so
 * drawChart must run drawData before drawXLabels. startAnimation posts a per-column animator with
 * staggered delays, spreading outward from the centre when the column count is odd.
 */
package com.dramebex.hole19.ui.widgets.charts.column

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.util.AttributeSet

import com.dramebex.hole19.common.util.ColorUtils
import com.dramebex.hole19.ui.widgets.charts.AbstractChartData
import com.dramebex.hole19.ui.widgets.charts.AbstractChartView
import com.dramebex.hole19.ui.widgets.charts.ChartElement
import com.dramebex.hole19.ui.widgets.charts.YAxisLabel

import hole19.core.extensions.dpToPxF

import kotlin.math.abs

open class ColumnChart(context: Context, attributes: AttributeSet? = null): AbstractChartView(context, attributes) {

    /**
     * Set by setData; while it is null, the draw, animation and query methods do nothing or return
     * a default.
     */
    var _data: ColumnChartData? = null

    /**
     * Each dp constant is converted to pixels and truncated to a whole pixel.
     */
    private val chartCornerRadius by lazy { CHART_CORNER_RADIUS.dpToPxF.toInt().toFloat() }

    private val maxColumnWidth by lazy { MAX_COLUMN_WIDTH.dpToPxF.toInt().toFloat() }
    private val widthBetweenColumns by lazy { WIDTH_BETWEEN_COLUMNS_DP.dpToPxF.toInt().toFloat() }
    private val yAxisLineWidth by lazy { Y_AXIS_LINE_WIDTH.dpToPxF.toInt().toFloat() }
    private val yLabelHorizontalMargin by lazy { Y_LABEL_HORIZONTAL_MARGIN.dpToPxF.toInt().toFloat() }

    private val nonElementPaint = getBasePaint().apply {
        style = Paint.Style.FILL
    }

    /**
     * Rectangles of the columns from the last drawData pass, in element order; drawXLabels indexes
     * into them.
     */
    private val columnRects = ArrayList<RectF>()

    override fun dataIsInPercentage(): Boolean = _data?.isInPercentage() ?: false

    // Maps a data value in [min, max] to a y pixel between bottom and top
    fun convertToRawY(bottom: Float, top: Float, value: Float, min: Float, max: Float): Float =
            top - (value - min) * abs(top - bottom) / (max - min)

    override fun drawChart(canvas: Canvas) {
        drawYLines(canvas)
        drawData(canvas)
        drawXLabels(canvas)
    }

    override fun hasData(): Boolean = _data != null

    /**
     * Viewport bottom is the small y near the canvas top, and top is the large y near its foot, so
     * minY maps to top and maxY to bottom; e.g. bottom 11, top 250, range 0–100 and value 50 give
     * 250 - 50*239/100 = 130.5.
     */
    override fun initViewport(canvas: Canvas) {
        chartViewport.bottom = WIDTH_BETWEEN_COLUMNS_DP.dpToPxF.toInt().toFloat()
        chartViewport.top = canvas.height - COLUMN_CHART_MARGIN_VERTICAL_DP.dpToPxF.toInt().toFloat()
        chartViewport.left = CHART_SIDE_MARGIN_DP.dpToPxF.toInt().toFloat()
        chartViewport.right = canvas.width - CHART_SIDE_MARGIN_DP.dpToPxF.toInt().toFloat()
    }

    /**
     * The filled rect runs from the value's y down to viewport.top, the base; after it, a rect
     * over the full viewport height is drawn in the same colour with reduced alpha.
     */
    fun drawColumn(canvas: Canvas, element: ChartElement, left: Float, right: Float, index: Int) {
        _data?.let {
            val maxValue = it.maxY
            val minValue = it.minY
            val value = getValueInBoundaries(element.value, index)
            val yData = convertToRawY(chartViewport.bottom, chartViewport.top, value, minValue, maxValue)

            elementPaint.color = element.color
            val rectElement = RectF(left, yData, right, chartViewport.top)
            canvas.drawRoundRect(rectElement, chartCornerRadius, chartCornerRadius, elementPaint)
            columnRects.add(rectElement)

            nonElementPaint.color = element.color
            nonElementPaint.alpha = ColorUtils.INSTANCE.rbgAlpha(COLOR_OPACITY)
            val nonElRect = RectF(left, chartViewport.bottom, right, chartViewport.top)
            canvas.drawRoundRect(nonElRect, chartCornerRadius, chartCornerRadius, nonElementPaint)
        }

    }

    /**
     * Clamps into [minY, maxY], e.g. 12 with range 0–10 gives 10; returns 0 without data.
     * ScoresByParChart overrides it to shift values by column index.
     */
    open fun getValueInBoundaries(value: Float, index: Int): Float {
        return _data?.let {
            val maxValue = it.maxY
            val minValue = it.minY
            when {
                value > maxValue -> maxValue
                value < minValue -> minValue
                else -> value
            }
        } ?: 0f
    }

    /**
     * Throws ClassCastException for anything but ColumnChartData; invalidate schedules a redraw.
     */
    override fun setData(data: AbstractChartData) {
        _data = data as ColumnChartData
        invalidate()

    }

    fun drawData(canvas: Canvas) {
        _data?.let {
            columnRects.clear()
            val numOfColumns = it.chartElements.size
            // Splits the width into n+1 slots, then caps it; e.g. 600 px and 5 columns give 100,
            // cut to maxColumnWidth if that is smaller.
            var columnWidth = (chartViewport.width / (numOfColumns + 1))
            if (columnWidth > maxColumnWidth) {
                columnWidth = maxColumnWidth
            }

            // With y labels, the first column starts past the first label's text, the tick and the
            // margin; otherwise it starts one gap in from the viewport's left.
            var currentLeft: Float = if (hasYLabels()) {
                getYLabelWidth(it.yLabels[0]) + chartViewport.left + yAxisLineWidth + yLabelHorizontalMargin
            }else {
                chartViewport.left + widthBetweenColumns
            }

            var currentRight = currentLeft + columnWidth
            it.chartElements.forEachIndexed { i, element ->
                drawColumn(canvas, element, currentLeft, currentRight, i)

                // Each next column begins one gap after the previous right edge.
                currentLeft = currentRight + widthBetweenColumns
                currentRight = currentLeft + columnWidth

            }

        }

    }

    override fun startAnimation()  {
        _data?.let {
            val numberOfElements = it.chartElements.size
            val animationDuration = 400L
            val handler = Handler()

            // Even count: element i starts after i*200 ms, left to right.
            if (numberOfElements % 2 == 0) {
                (0 until numberOfElements).forEachIndexed { _, i ->
                    handler.postDelayed(AnimatorLauncher(listOfNotNull(it.getElement(i))), (i * animationDuration) / 2)
                }

            }
            else {
                // Odd count: the centre starts at once, then pairs spread outward every 200 ms;
                // with 5 elements, 2 at 0 ms, 1 and 3 at 200 ms, 0 and 4 at 400 ms.
                val centerIndex: Int = numberOfElements / 2
                handler.post(AnimatorLauncher(listOfNotNull(it.getElement(centerIndex))))
                var j = centerIndex
                var k = centerIndex
                for (i in 0 until centerIndex) {
                    val elementsToAnimate = ArrayList<ChartElement>()
                    it.getElement(--j)?.let { element -> elementsToAnimate.add(element) }
                    it.getElement(++k)?.let { element -> elementsToAnimate.add(element) }
                    handler.postDelayed(AnimatorLauncher(elementsToAnimate), (i + 1) * animationDuration / 2)
                }

            }

        }

    }

    /**
     * The rect's bottom is the viewport.top base line, and the last flag is true for five or more
     * columns.
     */
    fun drawXLabels(canvas: Canvas) {
        _data?.let {
            val numberOfColumns = it.chartElements.size
            (0 until numberOfColumns).forEach { index ->
                val columnRect = columnRects[index]
                // !! throws if getElement returns null for an index inside chartElements.
                val element = it.getElement(index)!!
                drawElementLabel(canvas, element, columnRect.left, columnRect.right, columnRect.bottom, numberOfColumns >= 5)
            }

        }

    }

    fun hasYLabels(): Boolean = _data?.run { yLabels.any() } ?: false

    /**
     * For each y label, draws a tick of yAxisLineWidth at the label's mapped y, starting after
     * that label's own text width, and draws the text from x 0 with y as its baseline.
     */
    fun drawYLines(canvas: Canvas) {
        _data?.let {
            it.yLabels.forEach { entry ->
                val y = convertToRawY(chartViewport.bottom, chartViewport.top, entry.value, it.minY, it.maxY)
                val startX = getYLabelWidth(entry) + yLabelHorizontalMargin
                val stopX = startX + yAxisLineWidth
                canvas.drawLine(startX, y, stopX, y, yLabelPaint)
                entry.label?.let { text -> canvas.drawText(text, 0f, y, yLabelValuePaint) }
            }
        }
    }

    /**
     * Zero for a label without text, so its tick starts at the margin alone.
     */
    fun getYLabelWidth(label: YAxisLabel): Float =
            label.label?.let { getStringWidth(it, yLabelValuePaint) } ?: 0f

    companion object {
        const val COLUMN_CHART_MARGIN_VERTICAL_DP = 50
        const val CHART_SIDE_MARGIN_DP = 20
        const val COLUMN_CHART_MARGIN_TOP_DP = 11
        const val WIDTH_BETWEEN_COLUMNS_DP = 11
        const val MAX_COLUMN_WIDTH = 80
        const val CHART_CORNER_RADIUS = 10
        const val COLOR_OPACITY = 30
        const val Y_AXIS_LINE_WIDTH = 18
        const val Y_LABEL_HORIZONTAL_MARGIN = 11

    }

}
