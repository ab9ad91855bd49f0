/*
 * Draws a row of markers for how far a hole's score is from par: dots above par and rings below.
 * setExtraStrokes rebuilds the row on every call. It builds each marker with createExtraStrokeView
 * and adds it with a small left margin, stopping at five.
 */
package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView

import com.dramebex.hole19.R

import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.getColor

import kotlin.math.absoluteValue

class ExtraStrokesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Shows one marker per extra stroke, at most [EXTRA_STROKE_DOT_MAX_COUNT]:
     * a positive count shows dots, a negative count shows rings.
     * The markers take [tintColor]'s colour; NONE leaves them in their own.
     */
    fun setExtraStrokes(additionalStroke: Int, tintColor: TintColor = TintColor.NONE) {
        // The cap check below counts existing children, so markers left from an earlier call would
        // stay on screen and use up the limit.
        removeAllViews()

        // 0 means they scored par, so don't add extra dots
        if(additionalStroke == 0) return

        // count is never positive, so the loop below runs over its absolute value.
        val count = -additionalStroke.absoluteValue // i.e. 4 => -4, -4 => -4
        val isOverPar = additionalStroke > 0

        for (index in 1 .. count.absoluteValue) {
            // Example: -7 gives seven loop passes but only five rings, because the sixth pass
            // finds five children and returns.
            if(childCount >= EXTRA_STROKE_DOT_MAX_COUNT) return

            val isFirstIndex = index == 1
            val extraStroke = createExtraStrokeView(context, isOverPar, tintColor)

            // The "space out the dots" happens here...
            val layoutParams = MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                // first dot doesn't need a margin
                if(isFirstIndex.not()) {
                    // Only the left margin is set, so gaps fall between markers and never before
                    // the first.
                    setMargins(EXTRA_STROKE_DOT_MARGIN, topMargin, rightMargin, bottomMargin)
                }
            }

            addView(extraStroke, layoutParams)
        }
    }

    fun createExtraStrokeView(context: Context, isOverPar: Boolean, tintColor: TintColor): AppCompatImageView {
        // if additionalStrokeIsPositive, then it's a dot
        // else show a ring
        val drawableRes = if(isOverPar) R.drawable.ic_extra_stroke_dot else R.drawable.ic_extra_stroke_ring

        return AppCompatImageView(context).apply {
            setImageResource(drawableRes)

            val colorRes = tintColor.colorRes
            if(colorRes != null) {
                setColorFilter(getColor(colorRes))
            } else {
                clearColorFilter()
            }
        }
    }

    /** The colour the markers are tinted with; NONE keeps the drawable's own colour. */
    enum class TintColor(@ColorRes val colorRes: Int?) {
        NONE(null),
        WHITE(R.color.ui_white),
        GREY(R.color.ui_grey_4)
    }

    companion object {
        @JvmField
        val EXTRA_STROKE_DOT_MARGIN = 2.dpToPxF.toInt()
        const val EXTRA_STROKE_DOT_MAX_COUNT = 5
    }
}
