/*
 * Draws part of a circle centred on one point and passing through a second point, with a bordered
 * text label near the second point. setBounds stores the direction and label, works out the tilt
 * angle, builds the circle's bounding rect and places the text, then invalidates so onDraw paints
 * from those fields. setBounds must run before the first draw, because rect stays uninitialised
 * until then.
 */
package hole19.ui.graphics

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.annotation.ColorRes
import com.dramebex.hole19.ui.R
import hole19.core.extensions.dpToPxF
import hole19.core.extensions.spF
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.atan
import kotlin.math.pow
import kotlin.math.sqrt

class ArcLineView(context: Context) : View(context)  {

    companion object {
        object Arc {
            @ColorRes val defaultColorRes = R.color.arc_default
            val strokeSize = 3.dpToPxF.toInt().toFloat()
        }

        object Shadow {
            @ColorRes val colorRes = R.color.ui_black_alpha25
            /**
             * Drawn under the arc and one dp wider, so it shows as a thin outline on each side of
             * it.
             */
            val strokeSize = Arc.strokeSize + 1.dpToPxF.toInt()
        }

        object Text {
            val size = 13.spF
            const val color = Color.WHITE
            val verticalMargin = 20.dpToPxF.toInt()

            @ColorRes val borderColorRes = Shadow.colorRes
            val borderStrokeSize = 2.dpToPxF.toInt().toFloat()
        }
    }

    private val arcPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = context.getColor(Arc.defaultColorRes)
        strokeWidth = Arc.strokeSize
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    private val shadowPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = context.getColor(Shadow.colorRes)
        strokeWidth = Shadow.strokeSize
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    private val textPaint = Paint().apply {
        color = Text.color
        textSize = Text.size
        isAntiAlias = true
        isFakeBoldText = true
    }

    private val textBorderPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = context.getColor(Text.borderColorRes)
        textSize = Text.size
        strokeWidth = Text.borderStrokeSize
        isAntiAlias = true
        isFakeBoldText = true
    }

    private var direction = 0
    private lateinit var rect: RectF

    private var angle = 0f
    /**
     * Fixed 40 degree span, centred on the pivot computed in onDraw.
     */
    private var sweepAngle = 40f

    private var textPositionX = 0f
    private var textPositionY = 0f

    private var label = ""

    /**
     * The radius equals the distance between the points for either direction, so (x2, y2) lies on
     * the circle; for example (0,0) and (3,4) give radius 5 and rect (-5,-5,5,5).
     */
    fun calculateArcRect(x1: Float, y1: Float, x2: Float, y2: Float, direction: Int) {
        val distance = sqrt((y1.toDouble() - y2).pow(2) + (x1.toDouble() - x2).pow(2))
        val radius = ((if(direction == 0) y1 + distance else y1 - distance).toFloat() - y1).absoluteValue
        rect = RectF(
                x1 - radius,
                y1 - radius,
                x1 + radius,
                y1 + radius
        )
    }

    public override fun onDraw(canvas: Canvas) {
        // Android measures angles clockwise from 3 o'clock, so 90 points down and 270 up; a
        // negative angle turns either pivot toward the right side.
        val pivot = if (direction == 0) 90f + angle else 270f - angle
        val startAngle = pivot - sweepAngle / 2
        with(canvas) {
            // The shadow is painted first so the narrower arc covers its middle; the text border
            // likewise goes before the text fill.
            drawArc(rect, startAngle, sweepAngle, false, shadowPaint)
            drawArc(rect, startAngle, sweepAngle, false, arcPaint)
            drawText(label, textPositionX, textPositionY, textBorderPaint)
            drawText(label, textPositionX, textPositionY, textPaint)
        }
    }

    fun setBounds(x1: Float, y1: Float, x2: Float, y2: Float, distanceLabel: String, direction: Int, scale: Int) {
        this.direction = direction

        label = distanceLabel

        // Angle from the vertical, in 0 to 90 degrees, negated when the second point lies to the
        // right; equal y values give 90, because the division yields infinity.
        angle = Math.toDegrees(atan(abs(x1 - x2).toDouble() / abs(y1 - y2))).toFloat()
        if(x1 < x2) angle *= -1

        calculateArcRect(x1, y1, x2, y2, direction)

        // Must come after label and angle are set, since setTextPosition reads both.
        setTextPosition(x2, y2, direction, scale)

        invalidate()
    }

    fun setLineColor(@ColorRes colorId: Int) {
        // No invalidate here, so the new colour shows on the next draw.
        arcPaint.color = context.getColor(colorId)
    }

    fun setTextPosition(x: Float, y: Float, direction: Int, scale: Int) {
        // Centres the label on x, then shifts it sideways in proportion to the tilt; at 45 degrees
        // the shift is half of 16dp, truncated to whole pixels.
        textPositionX = x - textPaint.measureText(label) / 2
        val horizontalOffset = (abs(angle) / 90 * 16.dpToPxF.toInt())
        textPositionX += if(angle > 0f) horizontalOffset else -horizontalOffset

        // verticalMargin is an Int, so halving it truncates; direction 0 puts the baseline half a
        // margin above the point, any other direction a full margin below it.
        textPositionY = y + (if(direction == 0) -Text.verticalMargin / 2 else Text.verticalMargin)
        // Multiplied by scale, so larger scales push the label further from the point as the tilt
        // grows.
        val verticalOffset = (abs(angle) / 90 * 3.dpToPxF.toInt()) * scale
        textPositionY += if(direction == 0) -verticalOffset else verticalOffset
    }

}
