/*
 * Every draw fills the whole bounds with the rounded rectangle, then picks a text size and
 * baseline and draws the text over it. The drawable keeps the Builder itself, so later changes to
 * its width, height or fontSize show in later measurements and draws. Its text colour and boldness
 * are copied into the text paint when the drawable is built.
 */
package hole19.ui.widgets

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * A rounded rectangle in one colour with a short text centred on it (a tee's initials, a name's
 * initials). [Builder] sets the size and text style; a size of -1 follows the drawable's bounds.
 */
class TextDrawable private constructor(
    private val text: String,
    private val color: Int,
    private val radius: Float,
    private val builder: Builder,
) : Drawable() {

    class Builder {
        var width: Int = -1
        var height: Int = -1
        var fontSize: Int = -1
        var textColor: Int = Color.WHITE
        var isBold: Boolean = false

        fun buildRoundRect(text: String, color: Int, radius: Int): TextDrawable =
            TextDrawable(text, color, radius.toFloat(), this)
    }

    /**
     * The fill colour is fixed here, when the drawable is built.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@TextDrawable.color }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        textAlign = Paint.Align.CENTER
        typeface = if (builder.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun draw(canvas: Canvas) {
        val rect = RectF(bounds)
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        // Without a fontSize, the text is half the smaller side: bounds of 40 by 30 give a text
        // size of 15.
        textPaint.textSize = if (builder.fontSize > 0) builder.fontSize.toFloat() else minOf(rect.width(), rect.height()) / 2
        // The ascent is negative and the descent positive, so subtracting half their sum centres
        // the glyphs vertically: an ascent of -11 and a descent of 3 put the baseline 4 below
        // centerY.
        val baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, rect.centerX(), baseline, textPaint)
    }

    /**
     * The Builder's -1 means no intrinsic size, so the drawable takes whatever bounds it is given.
     */
    override fun getIntrinsicWidth(): Int = builder.width

    override fun getIntrinsicHeight(): Int = builder.height

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        textPaint.alpha = alpha
    }

    /**
     * The filter reaches only the fill; the text keeps its own colour.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
