/*
 * Draws driving accuracy as a half disc. A full-radius background half disc is painted with the
 * axis paint, then three wedges whose lengths scale with the hit, left and right percentages, then
 * text labels. setData stores the data and triggers a redraw. drawChart renders the wedges before
 * the labels, all measured from the pixel area set in initViewport. startAnimation starts the hit
 * element first and the other three 200 ms later.
 */
package com.dramebex.hole19.ui.widgets.charts.fairways

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.util.AttributeSet
import com.dramebex.hole19.ui.widgets.charts.AbstractChartData
import com.dramebex.hole19.ui.widgets.charts.AbstractChartView
import com.dramebex.hole19.ui.widgets.charts.ChartElement
import hole19.core.extensions.dpToPxF
import kotlin.math.min

class DrivingAccuracyChart constructor(
    context: Context,
    attrs: AttributeSet? = null) : AbstractChartView(context, attrs) {


    override fun dataIsInPercentage(): Boolean {
        // Reports false while no data has been set.
        return _data?.isInPercentage() ?: false
    }
    private var _data: FairwaysChartData? = null


    /**
     * Each margin is converted from dp on first use and truncated to whole pixels before being
     * kept as a float.
     */
    private val verticalMargin by lazy { CHART_MARGIN_VERTICAL_DP.dpToPxF.toInt().toFloat() }

    private val lateralValuesMargin by lazy { LATERAL_VALUES_MARGIN_DP.dpToPxF.toInt().toFloat() }

    private val labelVerticalMargin by lazy { LABEL_VERTICAL_MARGIN_DP.dpToPxF.toInt().toFloat() }

    private val chartTopMarginToAxis by lazy { CHART_TOP_MARGIN_TO_AXIS.dpToPxF.toInt().toFloat() }

    private val chartBottomMarginToAxis by lazy { CHART_BOTTOM_MARGIN_TO_AXIS.dpToPxF.toInt().toFloat() }

    override fun drawChart(canvas: Canvas) {
        drawData(canvas)
        drawLabels(canvas)
    }

    private fun drawData(canvas: Canvas) {
        val data = _data ?: return

        val chartMaxRadius = getChartMaxRadius()
        val chartCenter = chartViewport.centerX

        // draws complement shape
        drawSlice(canvas, chartMaxRadius, chartCenter, 100f, 180f, 180f, xAxisPaint, true)

        // draws Hit shape
        var slice = data.FWHitElement!!
        // elementPaint is shared by all three wedges, so its colour must be set right before each
        // drawSlice call.
        elementPaint.color = slice.color
        // Wedges use a radius shortened by the top margin and are lifted off the baseline; the hit
        // wedge spans 225° to 315°, the upper middle quarter of the half disc.
        drawSlice(canvas, chartMaxRadius - chartTopMarginToAxis, chartCenter, slice.value, 225f, 90f, elementPaint, false)

        // draws Left shape
        slice = data.FWLeftElement!!
        elementPaint.color = slice.color
        // Left wedge covers 180° to 225°, from the left baseline up to the hit wedge.
        drawSlice(canvas, chartMaxRadius - chartTopMarginToAxis, chartCenter, slice.value, 180f, 45f, elementPaint, false)

        // draws Right shape
        slice = data.FWRightElement!!
        elementPaint.color = slice.color
        // Right wedge covers 315° to 360°, from the hit wedge down to the right baseline.
        drawSlice(canvas, chartMaxRadius - chartTopMarginToAxis, chartCenter, slice.value, 315f, 45f, elementPaint, false)
    }


    /**
     * Bounded by half the width and the full height so the half disc fits both ways, e.g. a
     * 600×250 viewport gives min(300, 250) = 250.
     */
    private fun getChartMaxRadius() = min(chartViewport.width / 2, chartViewport.height)



    fun drawLabels(canvas: Canvas) {
        val data = _data ?: return
        val chartRadius = getChartMaxRadius()
        // Fairway edges are the ends of the full-radius half disc; the left and right values sit
        // lateralValuesMargin outside them.
        val chartViewportFairwaysLeft = chartViewport.centerX - chartRadius
        val chartViewportFairwaysRight = chartViewport.centerX + chartRadius
        val chartViewportFairwaysTop = chartViewport.top

        val slice = data.FWHitElement!!

        // Hit
        drawElementLabel(canvas, slice, chartViewport.left, chartViewport.right, 0f, false)

        // Miss
        data.FWOtherElement!!.run {
            drawElementLabel(canvas, this, chartViewportFairwaysLeft, chartViewportFairwaysRight, chartViewportFairwaysTop, false)
        }

        // Left
        data.FWLeftElement!!.run {
            drawLabeledValue(canvas, this, chartViewportFairwaysLeft - lateralValuesMargin, chartViewportFairwaysTop + labelVerticalMargin, true)
        }

        // Right
        data.FWRightElement!!.run {
            drawLabeledValue(canvas, this, chartViewportFairwaysRight + lateralValuesMargin, chartViewportFairwaysTop + labelVerticalMargin, false)
        }
    }

    fun drawSlice(canvas: Canvas, radius: Float, centerX: Float, percent: Float, startAngle: Float, sweepAngle: Float, paint: Paint, atBottom: Boolean) {

        // Percent scales the radius linearly, e.g. radius 200 at 50 percent gives 100 px, so a
        // wedge's length, not its angle, shows the value.
        val sliceRadius = (radius * percent) / 100
        val sliceMinX = centerX - sliceRadius
        val sliceMaxX = centerX + sliceRadius
        val sliceRect = getRectForCircle(sliceMinX, chartViewport.top, sliceMaxX, chartViewport.top, atBottom)

        canvas.drawArc(sliceRect, startAngle, sweepAngle, true, paint)
    }

    fun getRectForCircle(minX: Float, minY: Float, maxX: Float, maxY: Float, atBottom: Boolean): RectF {
        var centerX = minX + (maxX - minX) / 2
        var centerY = minY + (maxY - minY) / 2
        // Raising non-bottom circles by the bottom margin leaves a gap between the wedges and the
        // baseline.
        if (!atBottom) centerY -= chartBottomMarginToAxis
        // Half the diagonal of the input box; with equal Y values, as drawSlice passes, it is half
        // the width, e.g. minX 100 and maxX 300 give 100.
        val radius = (Math.sqrt(
                (maxY - minY).toDouble() * (maxY - minY) +
                        (maxX - minX).toDouble() * (maxX - minX)) / 2).toFloat()
        return RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
    }


    override fun hasData() = _data != null

    override fun initViewport(canvas: Canvas) {
        chartViewport.left = 0f
        chartViewport.right = canvas.width.toFloat()
        // Top gets the larger Y, so chartViewport.top is a baseline verticalMargin pixels above
        // the canvas bottom, and arcs starting at 180° rise from it.
        chartViewport.bottom = verticalMargin
        chartViewport.top = canvas.height - verticalMargin
    }

    override fun setData(data: AbstractChartData) {
        // Any other AbstractChartData type makes this cast throw ClassCastException.
        this._data = data as FairwaysChartData
        invalidate()
    }

    override fun startAnimation() {
        val data = _data ?: return

        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one.
        val handler = Handler()

        val hitSlices = ArrayList<ChartElement>()
        // The !! calls throw if any of the four fairway elements was never added.
        hitSlices.add(data.FWHitElement!!)
        handler.post(AnimatorLauncher(hitSlices))

        val otherSlices = ArrayList<ChartElement>()
        otherSlices.add(data.FWLeftElement!!)
        otherSlices.add(data.FWRightElement!!)
        otherSlices.add(data.FWOtherElement!!)
        handler.postDelayed(AnimatorLauncher(otherSlices), 200L)
    }

    companion object {
        const val CHART_MARGIN_VERTICAL_DP: Int = 45
        const val LATERAL_VALUES_MARGIN_DP: Int = 15
        const val LABEL_VERTICAL_MARGIN_DP: Int = 24
        const val CHART_TOP_MARGIN_TO_AXIS = 18
        const val CHART_BOTTOM_MARGIN_TO_AXIS = 7
    }
}
