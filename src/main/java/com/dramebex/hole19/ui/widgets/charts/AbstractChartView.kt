/*
 * A base Android view for charts: onDraw lets a subclass draw only when it reports data, and
 * otherwise fills the view with white. It holds shared paints, all built from getBasePaint, plus a
 * one-decimal number format. Its helpers place an element's label, value and optional icon either
 * centred between two x positions or beside a start point. Each icon is decoded from a drawable
 * id, kept in labelBitmap, drawn, then recycled at once, so every draw call decodes it again.
 */
package com.dramebex.hole19.ui.widgets.charts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.DimensionUtils
import hole19.core.extensions.dpToPxF
import hole19.core.extensions.spF
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs

/**
 * Subclasses supply the viewport, data, drawing and percentage flag, and call the shared label
 * helpers from drawChart.
 */
abstract class AbstractChartView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    companion object {
        const val ANIMATION_TIME_MILLIS = 400L
        const val Y_AXIS_LINE_STROKE_WIDTH = 1.5f
        const val X_AXIS_STROKE_WIDTH = 5f
        const val X_LABEL_MARGIN_TOP = 10
        const val LABEL_ICON_MARGIN_TOP_DP = 1
        const val LABEL_ICON_PADDING_RIGHT_DP = 5
        const val FONT_MARGIN_CORRECTION_DP = 2
    }

    /**
     * Wraps the two-argument startAnimation with its default duration as a Runnable, so the start
     * can be handed to anything that runs Runnables.
     */
    inner class AnimatorLauncher(val elements: List<ChartElement>) : Runnable {
        override fun run() {
            startAnimation(elements)
        }
    }

    /**
     * Each lazy offset is cut to whole pixels by toInt before turning back into Float; for
     * example, 10dp at density 2.625 is 26.25px and becomes 26f.
     */
    private val xLabelMarginTop: Float by lazy {
        X_LABEL_MARGIN_TOP.dpToPxF.toInt().toFloat()
    }
    private val labelIconPaddingRight: Float by lazy {
        LABEL_ICON_PADDING_RIGHT_DP.dpToPxF.toInt().toFloat()
    }
    private val labelIconMarginTop: Float by lazy {
        LABEL_ICON_MARGIN_TOP_DP.dpToPxF.toInt().toFloat()
    }
    val fontMarginCorrection: Float by lazy {
        FONT_MARGIN_CORRECTION_DP.dpToPxF.toInt().toFloat()
    }
    var chartViewport: Viewport
    var elementPaint: Paint
    var xAxisPaint: Paint
    var xLabelPaint: Paint
    var yLabelPaint: Paint
    var yLabelValuePaint: Paint
    var xLabelValuePaint: Paint
    var decimalFormat: DecimalFormat
    var labelBitmap: Bitmap? = null

    /**
     * Each paint starts from getBasePaint (grey_1 colour, micro text size, anti-aliasing) and
     * overrides only what it needs.
     */
    init {
        chartViewport = Viewport()
        elementPaint = getBasePaint().apply { style = Paint.Style.FILL }
        xAxisPaint = getBasePaint().apply {
            color = ResourcesCompat.getColor(resources, R.color.ui_grey_4, null)
            style = Paint.Style.STROKE
            strokeWidth = DimensionUtils.dpToPx(X_AXIS_STROKE_WIDTH).toFloat()
        }
        xLabelPaint = getBasePaint().apply {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            textSize = 13.spF.toInt().toFloat()
        }
        yLabelPaint = getBasePaint().apply {
            color = resources.getColor(R.color.ui_grey_6, null)
            strokeWidth = DimensionUtils.dpToPx(Y_AXIS_LINE_STROKE_WIDTH).toFloat()
        }
        yLabelValuePaint = getBasePaint().apply {
            color = resources.getColor(R.color.ui_grey_4, null)
            typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            textSize = 13.spF.toInt().toFloat()
        }
        xLabelValuePaint = getBasePaint().apply {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            textSize = 13.spF.toInt().toFloat()
        }
        // The pattern always prints one fraction digit and no grouping, e.g. 7 gives "7.0" and
        // 1234.56 gives "1234.6". The symbols getter returns a copy, so the edited copy has to be
        // assigned back for '.' to replace the locale separator.
        decimalFormat = DecimalFormat("###0.0").apply {
            decimalFormatSymbols = decimalFormatSymbols.apply {
                decimalSeparator = '.'
            }
        }
    }

    /**
     * onDraw calls hasData, then initViewport, then drawChart, in that order.
     */
    abstract fun drawChart(canvas: Canvas)
    abstract fun hasData(): Boolean
    abstract fun initViewport(canvas: Canvas)
    abstract fun dataIsInPercentage(): Boolean
    abstract fun startAnimation()
    abstract fun setData(data: AbstractChartData)

    /**
     * Draws the label centred between the two points, with the value centred on a second line
     * below it. Both fonts are dereferenced with !!, so passing null throws.
     */
    fun drawElementLabel(
        canvas: Canvas,
        element: ChartElement,
        startpoint: Float,
        endPoint: Float,
        baseline: Float,
        iconFirst: Boolean,
        valueFont: Paint? = xLabelValuePaint,
        labelFont: Paint? = xLabelPaint
    ) {
        val elementValue = getElementStringValue(element)
        val centerPoint = getCenterPoint(startpoint, endPoint)
        val labelWidth = getStringWidth(element.label, labelFont)
        val labelMetrics = labelFont!!.fontMetrics
        val elementLabelStartPoint = centerPoint - labelWidth / 2
        val elementValueWidth = getStringWidth(elementValue, valueFont)
        val valueMetrics = valueFont!!.fontMetrics
        val bitmap = getLabelIcon(element)
        labelBitmap = bitmap
        var bitmapHeight = 0f
        bitmap?.let {
            bitmapHeight = it.height.toFloat()
            val bitmapWidth = it.width.toFloat()
            val x: Float
            val y: Float
            // With iconFirst the icon is centred above the label, and the label moves down by the
            // icon's height. Otherwise the icon sits to the left of the label, separated by
            // labelIconPaddingRight.
            if (iconFirst) {
                x = centerPoint - bitmapWidth / 2
                y = baseline - labelMetrics.ascent / 2
            } else {
                x = elementLabelStartPoint - bitmapWidth - labelIconPaddingRight
                y = baseline - labelMetrics.ascent + bitmapHeight
            }
            canvas.drawBitmap(it, x, y, null)
            it.recycle()
        }
        // Subtracting the negative ascent puts the text top at baseline. For example, with
        // baseline 100, ascent -12, margin 26 and no icon, labelY is 138.
        val labelY = baseline - labelMetrics.ascent + xLabelMarginTop + bitmapHeight
        // Starts the value one label line lower: the label's descent bottom plus the value font's
        // height above its baseline.
        val valueY = labelY + labelMetrics.bottom - valueMetrics.top
        canvas.drawText(element.label, elementLabelStartPoint, labelY, labelFont)
        canvas.drawText(elementValue, centerPoint - elementValueWidth / 2, valueY, valueFont)
    }

    /**
     * Draws label and value on one line as a single block centred between the points, with no gap
     * between them. For example, with points 0 and 100, label width 30 and value width 20, the
     * label starts at 25 and the value at 55.
     */
    fun drawInlineElementLabel(
        canvas: Canvas,
        element: ChartElement,
        startpoint: Float,
        endPoint: Float,
        baseline: Float
    ) {
        val label = element.label
        val value = getElementStringValue(element)
        val labelWidth = getStringWidth(label, xLabelPaint)
        val valueWidth = getStringWidth(value, xLabelValuePaint)
        val contentWidth = labelWidth + valueWidth
        val elementLabelStartPoint = getCenterPoint(startpoint, endPoint) - contentWidth / 2
        val calculatedBaseline = baseline - xLabelPaint.fontMetrics.ascent
        canvas.drawText(
            label, elementLabelStartPoint, calculatedBaseline, xLabelPaint
        )
        canvas.drawText(
            value, elementLabelStartPoint + labelWidth,
            calculatedBaseline, xLabelValuePaint
        )
    }

    fun drawLabelIcon(canvas: Canvas, drawableId: Int, startX: Float, startY: Float) {
        val bitmap = getBitmapFromDrawableId(drawableId)
        labelBitmap = bitmap
        // Centres the icon vertically on startY. The height is halved in Int arithmetic, so odd
        // heights round down.
        canvas.drawBitmap(bitmap, startX, startY - bitmap.height / 2, null)
        bitmap.recycle()
    }

    /**
     * Uses xLabelValuePaint as the value font.
     */
    fun drawLabeledValue(
        canvas: Canvas,
        element: ChartElement,
        startPoint: Float,
        baseline: Float,
        rightLabel: Boolean
    ) {
        drawLabeledValue(canvas, element, startPoint, baseline, xLabelValuePaint, rightLabel)
    }

    fun drawLabeledValue(
        canvas: Canvas,
        element: ChartElement,
        startPoint: Float,
        baseline: Float,
        valueFont: Paint?,
        rightLabel: Boolean
    ) {
        // Despite its name, label holds the icon's x position.
        var label = startPoint
        val value = getElementStringValue(element)
        val valueWidth = getStringWidth(value, valueFont)
        val valueMetrics = valueFont!!.fontMetrics
        val calculatedBaseline = baseline - valueMetrics.ascent

        val labelX: Float
        val bitmap = getLabelIcon(element)
        labelBitmap = bitmap
        if (bitmap != null) {
            val iconWidth = bitmap.width.toFloat()
            val iconHeight = bitmap.height.toFloat()
            // With rightLabel the icon sits at startPoint and the value follows it,
            // otherwise the value comes first and the icon ends at startPoint.
            if (rightLabel) {
                labelX = label + iconWidth + labelIconPaddingRight
            } else {
                // For example, with startPoint 200, icon width 24, padding 13 and value width 40,
                // the value starts at 123 and the icon at 176, so the icon ends at 200.
                labelX = label - valueWidth - iconWidth - labelIconPaddingRight
                label -= iconWidth
            }
            // Centres the icon on the middle of the value's text height, nudged down by
            // labelIconMarginTop.
            canvas.drawBitmap(
                bitmap,
                label,
                calculatedBaseline - abs(valueMetrics.top) / 2 -
                        iconHeight / 2 + labelIconMarginTop, null
            )
            bitmap.recycle()
        } else {
            // With no icon, the value starts at startPoint when rightLabel is true and ends there
            // otherwise.
            labelX = if (rightLabel) {
                label
            } else {
                label - valueWidth
            }
        }

        canvas.drawText(value, labelX, calculatedBaseline, valueFont)
    }

    fun getBasePaint() : Paint {
        return Paint().apply {
            isAntiAlias = true
            isSubpixelText = true
            color = ResourcesCompat.getColor(resources, R.color.ui_grey_1, null)
            textSize = resources.getDimensionPixelSize(R.dimen.text_size_micro).toFloat()
        }
    }

    /**
     * The bitmap takes the drawable's intrinsic size. If the id yields no drawable, !! throws.
     */
    fun getBitmapFromDrawableId(drawableId: Int): Bitmap {
        val drawable = AppCompatResources.getDrawable(context, drawableId)
        return drawable!!.toBitmap()
    }

    /**
     * Returns the midpoint whatever the order of the arguments; for example, 80 and 20 give a
     * range of 30 and return 50.
     */
    fun getCenterPoint(startpoint: Float, endPoint: Float): Float {
        val range = abs(endPoint - startpoint) / 2
        if (startpoint > endPoint) return endPoint + range
        return startpoint + range
    }

    fun getElementStringValue(element: ChartElement): String {
        var elementValue = decimalFormat.format(element.value)
        // For example, 45 becomes "45.0%" when the subclass reports percentage data.
        if (dataIsInPercentage()) {
            elementValue += "%"
        }
        return elementValue
    }

    /**
     * Returns null when the element has no labelIcon id; the run branch only passes that null
     * through.
     */
    fun getLabelIcon(element: ChartElement): Bitmap? {
        return element.labelIcon?.let {
            getBitmapFromDrawableId(it)
        } ?: run {
            null
        }
    }

    fun getStringWidth(string: String?, paint: Paint?): Float = paint!!.measureText(string)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hasData()) {
            initViewport(canvas)
            drawChart(canvas)
        }
        else {
            canvas.drawColor(ResourcesCompat.getColor(resources, R.color.ui_white, null))
        }
    }

    /**
     * Creates a new ChartAnimator for the given elements on each call; the duration defaults to
     * 400 ms.
     */
    fun startAnimation(elements: List<ChartElement>,
        animationTime: Long = ANIMATION_TIME_MILLIS
    ) {
        ChartAnimator(elements, this).startAnimation(animationTime)
    }

    /**
     * Y grows upward here, so top is above bottom. Inside this class, width and height are the
     * viewport's own values, not the View's. For example, left 10 and right 110 give centerX 60,
     * while bottom 20 and top 220 give height 200 and centerY 120.
     */
    inner class Viewport {
        var left = 0f
        var top = 0f
        var bottom = 0f
        var right = 0f
        val centerX: Float
            get() = left + width / 2
        val centerY: Float
            get() = bottom + height / 2
        val height: Float
            get() = top - bottom
        val width: Float
            get() = right - left
    }
}
