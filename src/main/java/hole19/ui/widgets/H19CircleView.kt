/*
 * Draws a filled circle centred in the view, with an optional grey 2px outline, whose colours come
 * from the circleColor and withStroke XML attributes. The fill colour can be changed later from a
 * colour resource or a raw colour int, and either way the view is redrawn.
 */
package hole19.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.dramebex.hole19.ui.R
import hole19.ui.extensions.getColor
import hole19.ui.extensions.withTypedArray

class H19CircleView(context: Context, attributeSet: AttributeSet? = null) :
    View(context, attributeSet) {

    /**
     * Read once from XML; there is no setter, so an outline can only be requested in layout.
     */
    private var withStroke = false

    private val circlePaint = Paint()
    private val strokePaint = Paint()

    init {
        withTypedArray(attributeSet, R.styleable.H19CircleView) {
            val color = it.getColor(R.styleable.H19CircleView_circleColor, getColor(R.color.ui_grey_1))

            circlePaint.apply {
                this.color = color
                this.style = Paint.Style.FILL
            }

            withStroke = it.getBoolean(R.styleable.H19CircleView_withStroke, false)

            if (withStroke) {
                strokePaint.apply {
                    style = Paint.Style.STROKE
                    this.color = this@H19CircleView.getColor(R.color.ui_grey_5)
                    strokeWidth = 2f
                }
            }
        }
    }

    private fun setPaintColor(@ColorInt color: Int) {
        circlePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Radius is half the width, so a view 40px wide draws a circle of radius 20 around its
        // centre whatever its height.
        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()
        canvas.drawCircle(centerX, centerY, centerX, circlePaint)

        if (withStroke) {
            canvas.drawCircle(centerX, centerY, centerX, strokePaint)
        }
    }

    fun setCircleColor(@ColorRes color: Int) = setPaintColor(getColor(color))

    fun setCircleColorInt(@ColorInt color: Int) = setPaintColor(color)
}
