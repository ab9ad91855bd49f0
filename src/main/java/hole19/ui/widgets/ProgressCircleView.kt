/*
 * Draws a ring in two colors. The active arc starts at the top, 270° in Canvas angles, and sweeps
 * the progress share clockwise. The inactive arc covers the rest of the circle. setProgress
 * recomputes both sweeps and invalidates the view, and onDraw paints the two arcs into a fixed
 * rectangle sized from SIZE dp.
 */
package hole19.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dramebex.hole19.ui.R
import hole19.core.extensions.dpToPxF

@Deprecated(message = "Use H19CircularProgressView instead")
class ProgressCircleView(context: Context, set: AttributeSet? = null) : View(context, set) {

    private val paintActive = Paint().apply {
        style = Paint.Style.STROKE
        color = context.getColor(R.color.ui_blue)
        strokeWidth = 8f
        isAntiAlias = true
    }

    private val paintInactive = Paint().apply {
        style = Paint.Style.STROKE
        color = context.getColor(R.color.ui_grey_6)
        strokeWidth = 8f
        isAntiAlias = true
    }

    /**
     * Inset by 4px, half of the 8px stroke, so the stroke is not clipped at the view edges; the
     * SIZE dp value is truncated to whole pixels.
     */
    private val rect = RectF(4f, 4f, SIZE.dpToPxF.toInt().toFloat() - 4f, SIZE.dpToPxF.toInt().toFloat() - 4f)
    private var angleActive = 270f
    private var angleInactive = 0f
    private var sweepAngleActive = 0f
    private var sweepAngleInactive = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawArc(rect, angleActive, sweepAngleActive, false, paintActive)
        canvas.drawArc(rect, angleInactive, sweepAngleInactive, false, paintInactive)
    }

    fun setProgress(progress: Int) {
        // Example: progress 25 gives an active sweep of 90, so the inactive arc starts at 360 (the
        // top again) and sweeps 270.
        sweepAngleActive = (ANGLE_360 * progress / 100f)
        angleInactive = angleActive + sweepAngleActive
        sweepAngleInactive = ANGLE_360 - sweepAngleActive
        invalidate()
    }

    companion object {
        const val SIZE = 42
        const val ANGLE_360 = 360
    }
}
