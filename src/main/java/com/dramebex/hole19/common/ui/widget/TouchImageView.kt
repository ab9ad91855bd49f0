package com.dramebex.hole19.common.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that the user zooms with two fingers (from its fitted size up to MAX_SCALE) and
 * pans while zoomed, as in the full-screen course photos.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private val zoomMatrix = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            val factor = newScale / scale
            scale = newScale
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                // While zoomed, the pager must not take the drag that pans the image.
                parent?.requestDisallowInterceptTouchEvent(scale > 1f)
            }
            MotionEvent.ACTION_MOVE -> if (scale > 1f && !scaleDetector.isInProgress) {
                zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                applyZoom()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Panning carries on from the first finger that stays down.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
        }
        return true
    }

    private fun applyZoom() {
        if (scale <= 1f) {
            // Back at the fitted size: the layout's scale type draws the image again.
            zoomMatrix.reset()
            scaleType = ScaleType.FIT_CENTER
            return
        }
        if (scaleType != ScaleType.MATRIX) {
            // Zooming starts from the fitted image, so its first matrix is the FIT_CENTER one.
            val fitted = Matrix(imageMatrix)
            fitted.postConcat(zoomMatrix)
            zoomMatrix.set(fitted)
            scaleType = ScaleType.MATRIX
        }
        imageMatrix = zoomMatrix
    }

    private companion object {
        const val MAX_SCALE = 4f
    }
}
