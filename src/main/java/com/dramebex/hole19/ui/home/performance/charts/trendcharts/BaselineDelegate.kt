/*
 * Draws a dotted horizontal reference line and a rounded label box for a TrendChartView, using
 * that view's inner padding, bar width and x step. The owner assigns baselineY and baselineLabel
 * and then calls drawBaseline and drawLabel during its drawing pass. Both methods read those two
 * fields, so the fields must be set before drawing. Paints and dimensions are built lazily from
 * the view's context on first use.
 */
package com.dramebex.hole19.ui.home.performance.charts.trendcharts

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.devspark.robototextview.RobotoTypefaces
import com.dramebex.hole19.ui.R

class BaselineDelegate(val trendChartView: TrendChartView) {
    val context = trendChartView.context

    /**
     * Vertical pixel position shared by the dots and the label's centre; it stays 0 until the
     * owner assigns it.
     */
    var baselineY = 0f

    val labelTextPaint by lazy {
        Paint().apply {
            RobotoTypefaces.setUpTypeface(this, RobotoTypefaces.obtainTypeface(context, 8))
            isAntiAlias = true
            color = context.getColor(R.color.ui_white)
            textSize = context.resources.getDimensionPixelSize(R.dimen.tc_baseline_label_text_size).toFloat()
        }
    }

    val labelBackgroundPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.ui_grey_3)
        }
    }

    val baselinePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.ui_grey_1)
        }
    }

    val baselinePointRadius by lazy { context.resources.getDimension(R.dimen.tc_baseline_point_radius) }
    val labelVerticalInnerPadding by lazy { context.resources.getDimension(R.dimen.tc_baseline_label_vertical_inner_padding) }
    val labelHorizontalInnerPadding by lazy { context.resources.getDimension(R.dimen.tc_baseline_label_horizontal_inner_padding) }
    val labelCornersRadius by lazy { context.resources.getDimension(R.dimen.tc_baseline_label_radius)}

    /**
     * Text measured and drawn by drawLabel; with the empty default the box shrinks to its padding
     * alone.
     */
    var baselineLabel = ""

    fun drawBaseline(canvas: Canvas) {
        val baselineY = baselineY
        val endX = canvas.width - trendChartView.chartInnerHorizontalPadding
        // Dotted line: one point every half x-step, starting at the centre of the first bar
        var xStep = trendChartView.barsDelegate.barWidth / 2 + trendChartView.chartInnerHorizontalPadding
        // With a bar width of 20, padding of 16 and a view xStep of 40, dots fall at 26, 46, 66
        // and so on, stopping before the right padding edge.
        while (xStep < endX) {
            canvas.drawCircle(xStep, baselineY, baselinePointRadius, baselinePaint)
            xStep += trendChartView.xStep / 2f
        }
    }

    fun drawLabel(canvas: Canvas) {
        val textBounds = Rect()
        labelTextPaint.getTextBounds(baselineLabel, 0, baselineLabel.length, textBounds)
        // The box is sized from the measured text plus padding on each side and is centred
        // vertically on baselineY.
        val rectHeight = textBounds.height() + 2 * labelVerticalInnerPadding
        val rectWidth = textBounds.width() + 2 * labelHorizontalInnerPadding

        canvas.drawRoundRect(
            RectF(
                trendChartView.chartInnerHorizontalPadding,
                baselineY - rectHeight / 2,
                trendChartView.chartInnerHorizontalPadding + rectWidth,
                baselineY + rectHeight / 2
            ),
            labelCornersRadius,
            labelCornersRadius,
            labelBackgroundPaint
        )

        // The text starts one horizontal padding in from the box's left edge, and its baseline
        // sits a quarter box height below baselineY, placing the glyphs roughly mid-box.
        canvas.drawText(
            baselineLabel,
            trendChartView.chartInnerHorizontalPadding + (rectWidth / 2 - rectWidth / 2) + labelHorizontalInnerPadding,
            baselineY + rectHeight / 4,
            labelTextPaint
        )
    }
}
