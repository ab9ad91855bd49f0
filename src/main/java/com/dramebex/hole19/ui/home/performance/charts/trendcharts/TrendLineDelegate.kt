/*
 * Draws an animated trend line with a marker point over a TrendChartView's bars, using entries the
 * chart supplies through setData. A single 0→1 animator drives all motion. Each frame invalidates
 * the view, and the drawing methods read the animated fraction to place points, size the marker
 * and thicken the stroke. The chart calls showTrendline or hideTrendline to play the animator
 * forward or backward, then calls drawTrend from its own drawing pass.
 */
package com.dramebex.hole19.ui.home.performance.charts.trendcharts

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.dramebex.hole19.ui.R
import kotlin.math.min

class TrendLineDelegate(val trendChartView: TrendChartView) {

    companion object {
        const val ANIMATION_DURATION_MS = 400L
        const val MINIMUM_POINTS_TO_QUAD = 3
        const val MINIMUM_POINTS_TO_DRAW_TREND = 2
    }

    data class TrendEntry(val label: String?, val portCoordinates: PortCoordinates) {
        val y: Float
            get() = portCoordinates.y
    }

    /**
     * Each update only invalidates the view, so drawing code has to read animatedFraction itself
     * rather than being given values.
     */
    class TrendAnimator(val view: View) : ValueAnimator() {
        init {
            setFloatValues(0f, 1f)
            duration = ANIMATION_DURATION_MS
            addUpdateListener { view.postInvalidateOnAnimation() }
        }
    }

    val trendEntries = ArrayList<TrendEntry>()

    private val trendLineAnimator by lazy { TrendAnimator(trendChartView) }

    /**
     * Guards show and hide so repeated calls with the same state don't restart the animation.
     */
    private var isShowing: Boolean = false

    private var trendLinePaint: Paint = Paint().apply {
        isAntiAlias = true
        color = trendChartView.context.getColor(R.color.ui_blue_2)
        strokeWidth = trendChartView.context.resources.getDimension(R.dimen.tc_trend_line_stroke_width)
        style = Paint.Style.STROKE
    }

    private var trendPointPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = trendChartView.context.getColor(R.color.ui_blue_2)
        style = Paint.Style.FILL
    }

    /**
     * Kept apart from trendLinePaint because drawTrend overwrites the paint's stroke width on
     * every frame.
     */
    private var trendLineStrokeWidth = trendChartView.context.resources.getDimension(R.dimen.tc_trend_line_stroke_width)

    private var trendPointRadius = trendChartView.context.resources.getDimension(R.dimen.tc_trend_line_radius)

    fun reset() {
        trendEntries.clear()
        isShowing = false
    }

    /**
     * Returns the backing list itself, so later setData or reset calls change what the caller
     * sees.
     */
    fun getEntries(): List<TrendEntry> = trendEntries

    fun getAnimFraction(): Float = trendLineAnimator.animatedFraction

    fun getBaselineY(): Float = trendChartView.baselineY.toFloat()

    /**
     * Same easing as toAnimatedY, truncated to Int. For example, baseline 200, y 100 and fraction
     * 0.75 give 0.5 * -100 + 200 = 150.
     */
    fun getCurrentCircleAnimatedY(y: Float): Int {
        val baselineY = trendChartView.baselineY
        return if (getAnimFraction() >= 0.5) {
            ((getAnimFraction() * 2 - 1) * (y - baselineY.toFloat()) + baselineY.toFloat()).toInt()
        } else {
            trendChartView.baselineY
        }
    }

    fun getTrendPointsCount(): Int = trendEntries.size

    /**
     * Copies the elements into the delegate's own list, so the caller's list can change afterwards
     * without affecting drawing.
     */
    fun setData(data: List<TrendEntry>) {
        trendEntries.clear()
        trendEntries.addAll(data)
    }

    fun showTrendline() {
        if (!isShowing) {
            trendLineAnimator.cancel()
            isShowing = true
            trendLineAnimator.start()
        }
    }

    /**
     * reverse() plays the animator back toward fraction 0, so points sink to the baseline.
     */
    fun hideTrendline() {
        if (isShowing) {
            if (!trendLineAnimator.isRunning) trendLineAnimator.cancel()
            isShowing = false
            trendLineAnimator.reverse()
        }
    }

    /**
     * A value of 0.26 gives 66 out of 255.
     */
    fun animatedAlpha(alphaPdc: Float): Int = (0xff * alphaPdc).toInt()

    // Points stay on the baseline for the first half of the animation, then rise to their value.
    fun toAnimatedY(value: Float): Float = when {
        getAnimFraction() >= 0.5 -> (value - getBaselineY()) * (getAnimFraction() * 2 - 1) + getBaselineY()
        else -> getBaselineY()
    }

    fun drawCircle(canvas: Canvas, x: Float, y: Float) {
        val startRadius = trendPointRadius
        // The radius grows from 0 to 2r by fraction 0.5 (4·f·r), then shrinks back to r at
        // fraction 1 (r + (2 − 2f)·r).
        val innerRadius = when {
            getAnimFraction() >= 0.5 -> startRadius + (2 - getAnimFraction() * 2) * (startRadius * 2 - startRadius)
            else -> 2 * (getAnimFraction() * (startRadius * 2))
        }
        val innerY = getCurrentCircleAnimatedY(y)

        // A translucent halo at twice the inner radius is drawn first, and the alpha is then
        // restored for the solid dot.
        trendPointPaint.alpha = animatedAlpha(0.26f)
        canvas.drawCircle(x, innerY.toFloat(), 2 * innerRadius, trendPointPaint)
        trendPointPaint.alpha = 0xff
        canvas.drawCircle(x, innerY.toFloat(), innerRadius, trendPointPaint)
    }

    fun drawTrend(canvas: Canvas, index: Int) {
        val trendPath = Path()
        val points = trendEntries.reversed()
        // The width reaches full size at fraction 0.5. For example, fraction 0.25 gives half
        // width.
        trendLinePaint.strokeWidth = when (getAnimFraction()) {
            0f -> -1f
            else -> trendLineStrokeWidth * min(2 * getAnimFraction(), 1f)
        }

        // The anchor is measured from the right edge. Each index step moves one xStep left,
        // centred on a bar.
        val startX: Float = canvas.width - trendChartView.chartInnerHorizontalPadding - index * trendChartView.xStep - trendChartView.barsDelegate.barWidth / 2
        if (points.size >= MINIMUM_POINTS_TO_DRAW_TREND) {
            drawCircle(canvas, startX, points.first().y)

            trendPath.moveTo(startX, toAnimatedY(points.first().y))
            var offsetX: Float = startX - trendChartView.xStep

            // Each segment uses points[i] as the control point and ends at points[i+1], shifted by
            // their x difference. x advances from offsetX, not from the points' own x.
            if (points.size >= MINIMUM_POINTS_TO_QUAD) {
                (1..points.size - 2).forEach { i ->
                    val pointA: TrendEntry = points[i]
                    val pointB: TrendEntry = points[i + 1]
                    val nextX = pointB.portCoordinates.x - pointA.portCoordinates.x + offsetX
                    trendPath.quadTo(offsetX, toAnimatedY(pointA.portCoordinates.y), nextX, toAnimatedY(pointB.portCoordinates.y))
                    offsetX = nextX
                }
            }
            // Ends the path at the final offsetX with the last point's height. When there are only
            // two points, this is the whole line.
            trendPath.lineTo(offsetX, toAnimatedY(points.last().y))

            if (getAnimFraction() > 0f) canvas.drawPath(trendPath, trendLinePaint)
        }
    }
}
