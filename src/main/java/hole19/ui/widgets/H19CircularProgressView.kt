/*
 * Draws a ring-shaped progress indicator: a faint full ring behind a solid arc that grows
 * clockwise from the top. Thickness, colour, progress, min and max come from XML attributes, the
 * two paints are built once from them in init, and onMeasure squares the view and fits the drawing
 * rectangle before onDraw uses it.
 */
package hole19.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dramebex.hole19.ui.R
import hole19.ui.extensions.withTypedArray
import kotlin.math.min

class H19CircularProgressView(context: Context, attributeSet: AttributeSet? = null) :
    View(context, attributeSet) {

    /**
     * The progress value.
     */
    private var progress: Int = 0

    /**
     * The stroke progressBarThickness of the progress view.
     */
    private var strokeWidth = 14.toFloat()

    /**
     * The max value of the progress value.
     */
    private var max = 100

    /**
     * The min value of the progress value.
     */
    private var min = 0

    /**
     * Degrees, where -90 puts the arc's start at twelve o'clock.
     */
    private val startAngle = -90

    private var rectF = RectF()

    private var backgroundPaint: Paint? = null
    private var foregroundPaint: Paint? = null

    private var progressColor = context.getColor(R.color.ui_blue)

    init {
        withTypedArray(attributeSet, R.styleable.H19CircularProgressView) {
            strokeWidth = it.getDimension(
                    R.styleable.H19CircularProgressView_progressBarThickness, strokeWidth
            )

            progress = it.getInteger(
                    R.styleable.H19CircularProgressView_progress, progress
            )

            progressColor = it.getInt(
                    R.styleable.H19CircularProgressView_progressBarColor, progressColor
            )

            min = it.getInt(
                    R.styleable.H19CircularProgressView_min, min
            )

            max = it.getInt(
                    R.styleable.H19CircularProgressView_max, max
            )

            // The background ring uses the progress colour at a tenth of its alpha.
            backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = adjustAlpha(progressColor, 0.1f)
                style = Paint.Style.STROKE
                strokeWidth = this@H19CircularProgressView.strokeWidth
            }

            foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = progressColor
                style = Paint.Style.STROKE
                strokeWidth = this@H19CircularProgressView.strokeWidth
            }
        }
    }

    /**
     * Scales only the alpha channel; an opaque colour with factor 0.1 gets alpha round(255 × 0.1)
     * = 26 and keeps its red, green and blue.
     */
    fun adjustAlpha(color: Int, factor: Float): Int {
        val alpha = Math.round(Color.alpha(color) * factor)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawOval(rectF, backgroundPaint!!)
        // Integer arithmetic truncates: progress 33 of max 100 gives 11880 / 100 = 118 degrees.
        val angle = 360 * progress / max
        canvas.drawArc(rectF, startAngle.toFloat(), angle.toFloat(), false, foregroundPaint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val min = min(width, height)
        setMeasuredDimension(min, min)

        // Insets the rectangle by half the stroke because a stroke is centred on its path; with a
        // 100px side and 14px stroke the oval spans 7 to 93, so the ring reaches the edges without
        // being clipped.
        rectF.set(0f + strokeWidth / 2, 0f + strokeWidth / 2, min(width, height) - strokeWidth / 2, min(width, height) - strokeWidth / 2)
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    /**
     * Both paints are updated because each keeps its own stroke width; the drawing rectangle keeps
     * the old inset until the next measure.
     */
    fun setProgressBarThickness(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        foregroundPaint!!.strokeWidth = this.strokeWidth
        backgroundPaint!!.strokeWidth = this.strokeWidth
        invalidate()
    }
}
