/*
 * Draws a radio button used as one segment of a segmented control. When checked, it paints a
 * rounded inset highlight and its own upper-cased label over the standard rendering. Colours for
 * the highlight and label come from styled attributes at construction, and the label paint copies
 * the button's text size, flags and typeface at that moment. onDraw reads the checked state on
 * each pass and setChecked forces a redraw, so toggling a segment updates its look. A separate
 * base rectangle is drawn whenever its paint colour is non-zero.
 */
package com.dramebex.hole19.common.ui.widget.checkable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.R
import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.dimen
import hole19.ui.extensions.getColor
import hole19.ui.extensions.withTypedArray
import java.util.Locale

@StabilityInferred(parameters = 0)
class SegmentedControlButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs, DEF_STYLE) {

    val baseBackgroundPaint = Paint()
    val selectedBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val selectedTextPaint = Paint()

    /**
     * 5dp is truncated to whole pixels; for example, at density 2.625, 13.125 becomes 13. Being
     * lazy, these values are resolved on first access during drawing.
     */
    private val margin: Float by lazy { 5.dpToPxF.toInt().toFloat() }
    private val baseBorderRadius: Float by lazy { dimen(R.dimen.ui_component_small_corner_radius).toFloat() }
    private val selectedBorderRadius: Float by lazy { dimen(R.dimen.ui_component_extra_small_corner_radius).toFloat() }
    val baseRect = RectF()
    val selectedRect = RectF()

    init {

        // Attribute lookup falls back to DEF_STYLE and then the SegmentedControl style. Missing
        // colours default to white for the highlight and grey for the label.
        withTypedArray(attrs, R.styleable.SegmentedControlButton, DEF_STYLE, R.style.SegmentedControl) {
            val defaultColor = getColor(R.color.ui_white)
            val color = it.getColor(R.styleable.SegmentedControlButton_selectedBackgroundColor,
                defaultColor)
            selectedBackgroundPaint.color = color
            selectedBackgroundPaint.style = Paint.Style.FILL
            // An SRC_IN filter with the same colour makes every pixel drawn with this paint come
            // out in that colour.
            selectedBackgroundPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

            val defaultTextColor = context.getColor(R.color.ui_grey_3)
            val textColor = it.getColor(R.styleable.SegmentedControlButton_selectedTextColor, defaultTextColor)
            selectedTextPaint.color = textColor
            selectedTextPaint.style = Paint.Style.FILL
            // These are copied once here, so later changes to the button's text size, flags or
            // typeface do not reach the selected label.
            selectedTextPaint.textSize = this.textSize
            selectedTextPaint.flags = this.paintFlags
            selectedTextPaint.typeface = this.typeface
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A highlight colour of 0 (fully transparent) skips all of the selected drawing, including
        // the replacement label.
        if (isChecked && selectedBackgroundPaint.color != 0) {
            // The highlight is inset by margin on every side; for example, a 200x48 px button with
            // a 13 px margin gets a highlight from (13,13) to (187,35).
            selectedRect.set(margin, margin, width - margin, height - margin)
            canvas.drawRoundRect(
                selectedRect,
                selectedBorderRadius,
                selectedBorderRadius,
                selectedBackgroundPaint
            )

            // Drawn after super.onDraw, so this label sits on top of the highlight. Locale.ROOT
            // keeps the upper-casing independent of the device language.
            val upperCaseText = text.toString().uppercase(Locale.ROOT)
            val bounds = selectedTextPaint.measureText(upperCaseText)
            // Centred horizontally by subtracting the measured text width; for example, a 200 px
            // width and 60 px of text gives x = 70. The vertical position reuses the view's own
            // baseline.
            canvas.drawText(upperCaseText, (width - bounds) / 2, baseline.toFloat(), selectedTextPaint)

        }
        if (baseBackgroundPaint.color != 0) {
            baseRect.set(0f, height.toFloat(), width.toFloat() , height.toFloat())
            canvas.drawRoundRect(
                baseRect,
                baseBorderRadius,
                baseBorderRadius,
                baseBackgroundPaint
            )
        }
    }

    /**
     * invalidate makes onDraw run again, so the highlight follows the new checked state.
     */
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        invalidate()
    }

    /**
     * Changes only the paint colour, which takes effect on the next draw.
     */
    fun setSelectedBackground(@ColorInt color: Int) {
        selectedBackgroundPaint.color = color
    }

    companion object {
        /**
         * The default style attribute, passed both to the superclass and to the attribute lookup.
         */
        val DEF_STYLE = R.attr.segmentedControlButtonStyle
    }
}
