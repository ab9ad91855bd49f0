/*
 * Draws a white tab with rounded corners that rises above a container's top edge, with a blue
 * chevron on it, both driven by lastScrollOffset, which the caller sets before each draw. draw
 * recomputes six outline points and three chevron points from the view width, container.top and
 * the dimension values, then fills and strokes two reused Paths. Once the bottom corners have slid
 * far enough outward, the offset at that moment is latched in anchorOffset, and the rest of the
 * scroll lifts the bottom corners toward the tab's top. Nothing in this class clears anchorOffset,
 * so the latch happens once per instance.
 */
package com.dramebex.hole19.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.view.ViewGroup
import com.dramebex.hole19.R
import hole19.core.extensions.dimen

class PeekBottomMenuDelegate(private val context: Context) {

    // bottom menu peek config
    val peekBottomWidth by lazy { context.dimen(R.dimen.round_bottom_menu_peek_bottom_width) }
    val peekTopWidth by lazy { context.dimen(R.dimen.round_bottom_menu_peek_top_width) }
    val peekHeight by lazy { context.dimen(R.dimen.round_bottom_menu_peek_height) }
    val cornersRadius by lazy { context.dimen(R.dimen.round_bottom_menu_peek_corners_radius) }

    /**
     * The CornerPathEffect reads cornersRadius here, so that lazy dimension is resolved during
     * construction; the effect rounds every joint of the filled outline.
     */
    private val peekContainerPaint = Paint().apply {
        isAntiAlias = true
        color = context.getColor(R.color.ui_white)
        style = Paint.Style.FILL
        strokeJoin = Paint.Join.ROUND
        pathEffect = CornerPathEffect(cornersRadius.toFloat())
    }

    /**
     * strokeWidth is in raw pixels and is not scaled by screen density.
     */
    private val arrowPaint = Paint().apply {
        isAntiAlias = true
        color = context.getColor(R.color.ui_blue_2)
        style = Paint.Style.STROKE
        strokeWidth = 8f
    }

    private val pathPeek = Path()
    private val pathArrow = Path()

    private val bottomLeftPeekPoint = Point()
    private val bottomRightPeekPoint = Point()
    private val topLeftPeekPoint = Point()
    private val topRightPeekPoint = Point()

    private val leftAnchorPoint = Point()
    private val rightAnchorPoint = Point()

    /**
     * The order sets the outline: from the left anchor up to the bottom-left corner, across the
     * top, down to the bottom-right corner and the right anchor, then closed back to the start.
     */
    private val points = listOf(
        leftAnchorPoint,
        bottomLeftPeekPoint,
        topLeftPeekPoint,
        topRightPeekPoint,
        bottomRightPeekPoint,
        rightAnchorPoint,
    )

    private var bottomLeftPeekPointX = 0
    private var bottomLeftPeekPointY = 0
    private var bottomRightPeekPointX = 0
    private var bottomRightPeekPointY = 0
    private var topLeftPeekPointX = 0
    private var topLeftPeekPointY = 0
    private var topRightPeekPointX = 0
    private var topRightPeekPointY = 0

    /**
     * A fraction of the scroll that remains after the latch: 0 at anchorOffset and 1 at offset 1.
     */
    private var verticalYOffset = 0f
    var lastScrollOffset = 0f
    private var anchorOffset = 0f

    private var leftAnchorPointX = 0
    private var leftAnchorPointY = 0
    private var rightAnchorPointX = 0
    private var rightAnchorPointY = 0

    private var leftArrowPointX = 0
    private var leftArrowPointY = 0
    private var centerArrowPointX = 0
    private var centerArrowPointY = 0
    private var rightArrowPointX = 0
    private var rightArrowPointY = 0

    /**
     * width and container.top must be in the canvas's coordinate space, because every point is
     * placed from them.
     */
    fun draw(canvas: Canvas, width: Int, container: ViewGroup) {
        pathPeek.reset()
        pathArrow.reset()

        val widthCenter = width / 2

        // Bottom corners slide outwards as the menu scrolls up
        bottomLeftPeekPointX =
            ((1f - lastScrollOffset * 3) * (widthCenter - (peekBottomWidth / 2)).toFloat()).toInt()

        // Example with width 1000, peekBottomWidth 200 and cornersRadius 10: the base is 400, so x
        // is 400 at offset 0 and 0 at offset 1/3. It drops below -20 just past 0.35, for example
        // -32 at 0.36, which latches 0.36. At offset 1 the bottom corners then reach top -
        // peekHeight.
        if (bottomLeftPeekPointX < -cornersRadius * 2) {
            // Only the first offset that qualifies is kept. Later frames measure the lift from
            // that offset, so the lift starts at zero instead of jumping.
            if (anchorOffset == 0f) anchorOffset = lastScrollOffset
            verticalYOffset = ((lastScrollOffset - anchorOffset) / (1f - anchorOffset))
            bottomLeftPeekPointY = container.top - (peekHeight * verticalYOffset).toInt()
        } else {
            bottomLeftPeekPointY = container.top
        }

        topLeftPeekPointX = widthCenter - (peekTopWidth / 2)
        topLeftPeekPointY = container.top - peekHeight
        // Mirroring about the centre with width - x keeps the tab symmetric, even when width is
        // odd.
        topRightPeekPointX = width - topLeftPeekPointX
        topRightPeekPointY = container.top - peekHeight

        bottomRightPeekPointX = width - bottomLeftPeekPointX
        bottomRightPeekPointY = bottomLeftPeekPointY

        leftAnchorPointX = bottomLeftPeekPointX
        // The anchors keep the bottom corners' x but sit cornersRadius below the top edge. This
        // gives each bottom corner an incoming segment that the corner effect can round.
        leftAnchorPointY = container.top + cornersRadius
        rightAnchorPointX = bottomRightPeekPointX
        rightAnchorPointY = container.top + cornersRadius

        bottomLeftPeekPoint.set(bottomLeftPeekPointX, bottomLeftPeekPointY)
        topLeftPeekPoint.set(topLeftPeekPointX, topLeftPeekPointY)
        topRightPeekPoint.set(topRightPeekPointX, topRightPeekPointY)
        bottomRightPeekPoint.set(bottomRightPeekPointX, bottomRightPeekPointY)

        leftAnchorPoint.set(leftAnchorPointX, leftAnchorPointY)
        rightAnchorPoint.set(rightAnchorPointX, rightAnchorPointY)

        leftArrowPointX = widthCenter - (peekTopWidth / 4)
        // Worked example with top=300 and peekHeight=60: the side points are at 270,
        // arrowYDistance is 20, and the centre moves from 260 at offset 0 to 280 at offset 1. The
        // chevron points up, lies flat at 0.5, then points down.
        leftArrowPointY = container.top - peekHeight / 2

        // This is integer division, so the chevron's travel is rounded down to a whole pixel.
        val arrowYDistance = peekHeight / 3

        centerArrowPointX = widthCenter
        centerArrowPointY =
            (container.top - arrowYDistance * 2) + (lastScrollOffset * arrowYDistance).toInt()

        rightArrowPointX = widthCenter + (peekTopWidth / 4)
        rightArrowPointY = leftArrowPointY

        // The first point starts the path, the middle points add lines, and the last point adds a
        // line and closes the shape.
        points.forEachIndexed { index, point ->
            when {
                index == 0 -> {
                    pathPeek.moveTo(point.x.toFloat(), point.y.toFloat())
                }

                index != points.lastIndex -> {
                    pathPeek.lineTo(point.x.toFloat(), point.y.toFloat())
                }

                else -> {
                    pathPeek.lineTo(point.x.toFloat(), point.y.toFloat())
                    pathPeek.close()
                }
            }
        }

        // The fill is drawn before the chevron so that the chevron appears on top of it.
        canvas.drawPath(pathPeek, peekContainerPaint)

        //Arrow path
        pathArrow.moveTo(leftArrowPointX.toFloat(), leftArrowPointY.toFloat())
        pathArrow.lineTo(centerArrowPointX.toFloat(), centerArrowPointY.toFloat())
        pathArrow.lineTo(rightArrowPointX.toFloat(), rightArrowPointY.toFloat())
        canvas.drawPath(pathArrow, arrowPaint)
    }
}
