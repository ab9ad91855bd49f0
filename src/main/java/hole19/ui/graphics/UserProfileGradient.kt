/*
 * Fills a screen-wide band at the top whose lower edge curves downward, painted with a horizontal
 * linear gradient. The path, paint and sizes are computed lazily from display metrics on the first
 * draw and then reused.
 */
package hole19.ui.graphics

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.dramebex.hole19.ui.R

class UserProfileGradient (context: Context, attrs: AttributeSet? = null)
    : View(context, attrs) {


    companion object {
        const val TOP_CONTAINER_HEIGHT = 30f
    }
    private val screenWidthPx by lazy {
        context.resources.displayMetrics.widthPixels.toFloat()
    }

    private val containerHeight by lazy {
        // 30dp converted to pixels by the screen density.
        context.resources.displayMetrics.density * TOP_CONTAINER_HEIGHT
    }

    private val path by lazy {
        Path().apply {
            lineTo(0F, 0f)
            lineTo(0f, containerHeight)
            // The control point sits at 2.5 times the height, so at mid-width the curve dips to
            // 1.75 times the container height.
            quadTo(screenWidthPx / 2, containerHeight * 2.5f, screenWidthPx, containerHeight)
            lineTo(screenWidthPx, 0f)
            lineTo(0f, 0f)
            close()
        }
    }

    private val paint by lazy {
        val gradientStart = context.getColor(R.color.ui_blue_2)
        // Same resource as the start colour, so the gradient fills with one colour.
        val gradientEnd = context.getColor(R.color.ui_blue_2)
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            shader = LinearGradient(
                    0f,
                    0f,
                    screenWidthPx,
                    0f,
                    gradientStart,
                    gradientEnd,
                    Shader.TileMode.REPEAT
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

}
