/*
 * Paints a tag-shaped background: a fixed outline with a point on one side, scaled to the bounds
 * and optionally mirrored, filled with topColor above a horizontal split and bottomColor below it.
 * The tipOnLeft, topColor and splitRatio setters redraw only when the stored value changes. Each
 * draw rebuilds the path from the current bounds, clips to it and fills two rectangles.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.core.graphics.PathParser

import com.dramebex.hole19.R

internal class DistanceDisplayBackgroundDrawable(
    context: Context
) : Drawable() {

    companion object {
        /**
         * BASE_WIDTH and BASE_HEIGHT give the coordinate space of BASE_PATH_DATA, whose point sits
         * on the right edge; bounds are divided by them to get the scale.
         */
        private const val BASE_WIDTH = 102f
        private const val BASE_HEIGHT = 66f
        private const val BASE_PATH_DATA =
            "M0,0H88.29C90.49,0 92.44,1.44 93.08,3.55L101.74,32.13C101.91,32.7 101.91,33.3 101.74,33.87L93.08,62.45C92.44,64.56 90.49,66 88.29,66H0V0Z"
    }

    var tipOnLeft: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            invalidateSelf()
        }

    @ColorInt
    var topColor: Int = context.getColor(R.color.ui_grey_1)
        set(value) {
            if (field == value) return
            field = value
            invalidateSelf()
        }

    @ColorInt
    val bottomColor: Int = context.getColor(R.color.ui_blue_2)

    /**
     * Share of the height given to topColor, clamped to 0..1; 1 fills the whole shape with
     * topColor, and 0.25 on bounds 80 px tall starting at 0 splits at y 20.
     */
    var splitRatio: Float = 1f
        set(value) {
            val clamped = value.coerceIn(0f, 1f)
            if (field == clamped) return
            field = clamped
            invalidateSelf()
        }

    /**
     * Kept apart from the paint so each colour's own alpha can be scaled by it at draw time.
     */
    private var paintAlpha: Int = 255
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val basePath = PathParser.createPathFromPathData(BASE_PATH_DATA)
    private val shapePath = Path()
    private val transformMatrix = Matrix()

    override fun draw(canvas: Canvas) {
        if (bounds.isEmpty) return
        updateShapePath(bounds)
        val splitY = bounds.top + bounds.height() * splitRatio
        val drawPath = shapePath

        // Restoring in finally keeps the clip from leaking into later drawing on the same canvas.
        val clipCount = canvas.save()
        canvas.clipPath(drawPath)
        try {
            fillPaint.color = topColor
            // Integer scaling of the colour's alpha, e.g. colour alpha 255 and paintAlpha 128 give
            // 128.
            fillPaint.alpha = Color.alpha(topColor) * paintAlpha / 255
            canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), splitY, fillPaint)

            fillPaint.color = bottomColor
            fillPaint.alpha = Color.alpha(bottomColor) * paintAlpha / 255
            canvas.drawRect(bounds.left.toFloat(), splitY, bounds.right.toFloat(), bounds.bottom.toFloat(), fillPaint)
        } finally {
            canvas.restoreToCount(clipCount)
        }
    }

    override fun setAlpha(alpha: Int) {
        paintAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private fun updateShapePath(rect: Rect) {
        shapePath.reset()

        val width = rect.width().toFloat()
        val height = rect.height().toFloat()
        // Leaves the path empty for zero-sized bounds, so nothing is drawn inside the clip.
        if (width <= 0f || height <= 0f) return

        val scaleX = width / BASE_WIDTH
        val scaleY = height / BASE_HEIGHT

        shapePath.set(basePath)
        transformMatrix.reset()
        if (tipOnLeft) {
            // The negative x scale mirrors the shape into -width..0, and translating by width
            // moves it back to 0..width.
            transformMatrix.setScale(-scaleX, scaleY)
            transformMatrix.postTranslate(width, 0f)
        } else {
            transformMatrix.setScale(scaleX, scaleY)
        }
        // Applied after scaling so the bounds offset is added as is and not scaled.
        transformMatrix.postTranslate(rect.left.toFloat(), rect.top.toFloat())

        shapePath.transform(transformMatrix)
    }
}
