/*
 * Draws concentric pie shapes on a canvas, where the first element is a full disc and each later
 * one is a sector drawn over it, starting at the top and sweeping its percentage of 360 degrees.
 * setData stores the data and invalidates, so the next drawChart draws the sectors and then two
 * labels inside the viewport that initViewport built.
 */
package com.dramebex.hole19.ui.widgets.charts.pie

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.dramebex.hole19.ui.widgets.charts.AbstractChartData
import com.dramebex.hole19.ui.widgets.charts.AbstractChartView
import hole19.core.extensions.dpToPxF

class PieChart(context: Context, attrs: AttributeSet? = null): AbstractChartView(context, attrs) {
    private var _data: PieChartData? = null

    /**
     * Both margins are truncated to whole pixels, so the radii derived from them stay integral.
     */
    private val marginBetweenCircles: Float by lazy { MARGIN_CIRCLES_DP.dpToPxF.toInt().toFloat() }
    private val verticalMargin: Float by lazy { (PIE_CHART_MARGIN_VERTICAL_DP.dpToPxF.toInt().toFloat()) }


    override fun setData(data: AbstractChartData) {
        _data = (data as PieChartData)
        invalidate()
    }

    override fun dataIsInPercentage(): Boolean = _data?.isInPercentage() ?: false

    override fun hasData(): Boolean = _data != null

    override fun initViewport(canvas: Canvas) {
        chartViewport = Viewport().apply {
            left = 0F
            right = canvas.width.toFloat()
            bottom = verticalMargin
            // The viewport spans the full width and is inset by verticalMargin at both vertical
            // edges, with top holding the larger y.
            top = canvas.height - verticalMargin
        }
    }

    override fun startAnimation() {
        startAnimation(_data?.chartElements ?: return)
    }

    override fun drawChart(canvas: Canvas) {
        drawData(canvas)
        drawLabels(canvas)
    }

    private fun drawData(canvas: Canvas) {
        val data = _data ?: return
        // Despite its name this is a radius: half the shorter viewport side, in whole pixels.
        val diameter = kotlin.math.min(chartViewport.width, chartViewport.height).toInt() / 2
        val centerX = chartViewport.centerX.toInt()
        val centerY = chartViewport.centerY.toInt()

        for (i in 0 until data.chartElements.count()) {

            val dataPoint = data.getElement(i)!!
            elementPaint.color = dataPoint.color

            // Later elements get larger radii and are drawn on top, so with three elements and a 5
            // px margin the radii are diameter−10, diameter−5 and diameter.
            val circleRadius = diameter - (((data.chartElements.count() - i - 1) * marginBetweenCircles).toInt())

            val rect = RectF(
                    (centerX - circleRadius).toFloat(),
                    (centerY - circleRadius).toFloat(),
                    (centerX + circleRadius).toFloat(),
                    (centerY + circleRadius).toFloat()
            )

            // The first element is always a full disc, whatever its value.
            if (i == 0) {
                canvas.drawArc(rect, 0f, FULL_CIRCLE_ANGLE.toFloat(), true, elementPaint)
            } else {
                // Converts a percentage to degrees, so 25 gives 90, drawn clockwise from twelve
                // o'clock.
                canvas.drawArc(rect, ANIMATION_BASE_ANGLE.toFloat(), (dataPoint.value * FULL_CIRCLE_ANGLE) / 100, true, elementPaint)
            }
        }
    }

    private fun drawLabels(canvas: Canvas) {
        val data = _data ?: return

        // Requires non-null elements at indices 0 and 1, or the !! throws.
        val xValue = data.getElement(1)!!
        drawElementLabel(canvas, xValue, chartViewport.left, chartViewport.right, 0f, false)

        val yLabel = data.getElement(0)!!
        drawElementLabel(canvas, yLabel, chartViewport.left, chartViewport.right, chartViewport.top, false, xLabelValuePaint, xLabelPaint)
    }

    companion object {
        const val PIE_CHART_MARGIN_VERTICAL_DP = 50
        const val MARGIN_CIRCLES_DP = 5
        const val ANIMATION_BASE_ANGLE = 270
        const val FULL_CIRCLE_ANGLE = 360
    }
}
