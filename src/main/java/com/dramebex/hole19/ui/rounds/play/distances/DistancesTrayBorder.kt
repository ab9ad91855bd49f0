/*
 * Draws a white, shadowed panel whose bottom edge steps down on the right into a curved tab, and
 * reports whether a touch falls inside that shape. The view's width is captured by a one-shot
 * pre-draw listener, which then builds the path. The path also fills the public bounds and touch
 * region. onDraw only paints once the path exists, and it retries building it on every draw until
 * a width is known.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.dramebex.hole19.R
import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.dimen

class DistancesTrayBorder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): View(context, attrs) {

    /**
     * Lazy so the dp-to-px conversions and the dimension lookup run on first use rather than
     * during construction.
     */
    private val tagWidthBigPx by lazy { TAG_WIDTH_BIG_DP.dpToPxF.toInt() }
    private val tagWidthSmallPx by lazy { TAG_WIDTH_SMALL_DP.dpToPxF.toInt() }
    private val tagHeightPx by lazy { TAG_HEIGHT_DP.dpToPxF.toInt() }
    private val containerHeight by lazy { dimen(TOP_CONTAINER_HEIGHT).toFloat() }
    private val shadowRadius by lazy { 2.dpToPxF.toInt().toFloat() }
    private val paint by lazy { Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        isAntiAlias = true
    } }
    private val path by lazy { Path() }
    /**
     * Stays false until updatePath runs with a known width; onDraw draws nothing while it is
     * false.
     */
    private var pathUpdated = false
    /**
     * Set from the measured view width before the first draw; null means no path can be built yet.
     */
    private var screenWidthPx: Float? = null

    /**
     * Public and filled by updatePath; these stay empty until the path is first built.
     */
    val touchRegion = Region()
    val pathBounds = RectF()
    val clipBounds = Region()

    init {
        // disable hardware acceleration
        setLayerType(LAYER_TYPE_SOFTWARE, paint)

        // Runs once, before the first draw, when the view has its laid-out width.
        OneShotPreDrawListener.add(this, fun () {
            screenWidthPx = width.toFloat()
            updatePath()
        })
    }

    /**
     * Coordinates are truncated to ints, so a touch at 10.9 is tested as 10.
     */
    fun isTouchInPath(x: Float, y: Float): Boolean = touchRegion.contains(x.toInt(), y.toInt())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!pathUpdated) updatePath()

        if (pathUpdated) {
            // This shadow relies on the software layer chosen in init.
            paint.setShadowLayer(shadowRadius, 0f, 0f, Color.BLACK)
            canvas.drawPath(path, paint)
        }

    }

    /**
     * Does nothing while the width is unknown. For example, with density 1 and a width of 400, the
     * flat bottom edge ends at x = 400 - 160 - 15 = 225, the curve ends at x = 400 - 140 + 15 =
     * 275, and the tab reaches 36 px below the container.
     */
    fun updatePath() {
        screenWidthPx?.let { screenWidth ->
            path.reset()
            path.moveTo(0f, 0f)
            path.lineTo(0f, containerHeight)
            path.lineTo(screenWidth - tagWidthBigPx - DELTA_SMALL, containerHeight)
            path.cubicTo(screenWidth - tagWidthSmallPx - DELTA_BIG, containerHeight,
                screenWidth - tagWidthBigPx + DELTA_BIG, containerHeight + tagHeightPx,
                screenWidth - tagWidthSmallPx + DELTA_SMALL, containerHeight + tagHeightPx)
            path.lineTo(screenWidth, containerHeight + tagHeightPx)
            path.lineTo(screenWidth, 0f)
            path.close()

            path.computeBounds(pathBounds, true)
            // The touch region is clipped to the path's integer bounding box, so setPath keeps
            // only the area inside the shape.
            clipBounds.set(pathBounds.left.toInt(), pathBounds.top.toInt(), pathBounds.right.toInt(), pathBounds.bottom.toInt())

            touchRegion.setPath(path, clipBounds)

            pathUpdated = true
        }

    }

    companion object {
        const val TAG_HEIGHT_DP = 36
        const val TAG_WIDTH_BIG_DP = 160
        const val TAG_WIDTH_SMALL_DP = 140

        /**
         * Added as raw pixels, not converted from dp, unlike the tag sizes.
         */
        const val DELTA_BIG = 20
        const val DELTA_SMALL = 15
        val TOP_CONTAINER_HEIGHT = R.dimen.distances_tray_border_smaller_height
    }
}
