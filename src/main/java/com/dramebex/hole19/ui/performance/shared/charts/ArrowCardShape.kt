/*
 * Builds a Compose Shape outline: a rounded card body with a triangular pointer on one chosen
 * side, whose tip sits on the outer edge of the full size. createOutline gets the body edges from
 * CardRect.from and clamps the pointer's centre along the chosen edge with safeCoerce. It then
 * hands off to one of four Path builders, one per ArrowSide, and each builder traces the whole
 * outline clockwise from the top-left corner. The builders read arrowTipRadiusPx directly to
 * choose between a sharp tip and a rounded one.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Rounded rect with a triangular arrow that **extends outside the rect**. The arrow is
 * centered on [arrowCenterXPx] / [arrowCenterYPx], but clamped within the rect's flat
 * edge so the body corners keep their rounding.
 *
 * [arrowTipRadiusPx] rounds the arrow's tip; 0 = sharp point.
 */
internal class ArrowCardShape(
    private val side: ArrowSide,
    private val arrowCenterXPx: Float,
    private val arrowCenterYPx: Float,
    private val arrowDepthPx: Float,
    private val arrowBasePx: Float,
    private val cornerRadiusPx: Float,
    private val arrowTipRadiusPx: Float,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // CardRect.from receives the full size as an Offset, together with the side and
        // arrowDepthPx. The path follows its edges for the body, while the arrow tip is drawn out
        // to the edge of size itself.
        val r = CardRect.from(Offset(size.width, size.height), side, arrowDepthPx)
        val halfBase = arrowBasePx / 2f

        // Arrow base centered on the requested position; clamped so the base + corners
        // stay on the flat edge.
        val arrowX =
            arrowCenterXPx.safeCoerce(
                minimum = r.left + cornerRadiusPx + halfBase,
                maximum = r.right - cornerRadiusPx - halfBase,
                alternative = r.centerX,
            )
        // Same clamp as arrowX, on the vertical edge. With r.top 0, r.bottom 100, corner 12 and
        // base 20 the range is 22..78, so a requested 90 gives 78. If r.bottom were 30, the range
        // 22..18 would be empty and safeCoerce would return r.centerY.
        val arrowY =
            arrowCenterYPx.safeCoerce(
                minimum = r.top + cornerRadiusPx + halfBase,
                maximum = r.bottom - cornerRadiusPx - halfBase,
                alternative = r.centerY,
            )

        val path = Path()
        // Top and Bottom use arrowX, and Left and Right use arrowY. Bottom and Right also take
        // size because their tips sit at the far edge of the full size, while the Top and Left
        // tips sit at 0.
        when (side) {
            ArrowSide.Bottom ->
                path.addBottomPath(size, r, cornerRadiusPx, arrowX, halfBase)

            ArrowSide.Top ->
                path.addTopPath(r, cornerRadiusPx, arrowX, halfBase)

            ArrowSide.Left ->
                path.addLeftPath(r, cornerRadiusPx, arrowY, halfBase)

            ArrowSide.Right ->
                path.addRightPath(size, r, cornerRadiusPx, arrowY, halfBase)
        }
        // Joins the last corner curve back to the start point at rect.left + cornerRadius on the
        // top edge.
        path.close()

        // Generic wraps an arbitrary path, which this outline needs because it has an arrow and
        // curved corners.
        return Outline.Generic(path)
    }

    /**
     * Runs clockwise and adds the arrow on the right-to-left pass along the bottom edge, so the
     * base point at arrowPos + halfBase comes before arrowPos - halfBase.
     */
    private fun Path.addBottomPath(
        size: Size,
        rect: CardRect,
        cornerRadius: Float,
        arrowPos: Float,
        halfBase: Float,
    ) {
        moveTo(rect.left + cornerRadius, rect.top)
        lineTo(rect.right - cornerRadius, rect.top)
        // Each corner is a quadratic curve whose control point is the rect's exact corner, and it
        // takes cornerRadius off both adjoining edges.
        quadraticTo(rect.right, rect.top, rect.right, rect.top + cornerRadius)
        lineTo(rect.right, rect.bottom - cornerRadius)
        quadraticTo(rect.right, rect.bottom, rect.right - cornerRadius, rect.bottom)
        lineTo(arrowPos + halfBase, rect.bottom)
        if (arrowTipRadiusPx > 0f) {
            // The low 32 bits of Size.packedValue hold the height's float bits, so the tip reaches
            // the bottom of the full size. With tip radius t the path stops t above that edge,
            // then curves through (arrowPos, height). For example, t = 3 at arrowPos 50 runs from
            // (53, h-3) to (47, h-3).
            lineTo(arrowPos + arrowTipRadiusPx, Float.fromBits((size.packedValue and 0xFFFFFFFF).toInt()) - arrowTipRadiusPx)
            quadraticTo(arrowPos, Float.fromBits((size.packedValue and 0xFFFFFFFF).toInt()), arrowPos - arrowTipRadiusPx, Float.fromBits((size.packedValue and 0xFFFFFFFF).toInt()) - arrowTipRadiusPx)
        } else {
            // Sharp tip: a single vertex on the bottom edge of the full size.
            lineTo(arrowPos, Float.fromBits((size.packedValue and 0xFFFFFFFF).toInt()))
        }
        lineTo(arrowPos - halfBase, rect.bottom)
        lineTo(rect.left + cornerRadius, rect.bottom)
        quadraticTo(rect.left, rect.bottom, rect.left, rect.bottom - cornerRadius)
        lineTo(rect.left, rect.top + cornerRadius)
        quadraticTo(rect.left, rect.top, rect.left + cornerRadius, rect.top)
    }

    /**
     * Adds the arrow first, on the left-to-right pass along the top edge. The tip is drawn at y =
     * 0, not at rect.top.
     */
    private fun Path.addTopPath(
        rect: CardRect,
        cornerRadius: Float,
        arrowPos: Float,
        halfBase: Float,
    ) {
        moveTo(rect.left + cornerRadius, rect.top)
        lineTo(arrowPos - halfBase, rect.top)
        if (arrowTipRadiusPx > 0f) {
            lineTo(arrowPos - arrowTipRadiusPx, arrowTipRadiusPx)
            // Mirrors the bottom case: from t below y = 0 on the left, it curves through
            // (arrowPos, 0) to t below on the right.
            quadraticTo(arrowPos, 0f, arrowPos + arrowTipRadiusPx, arrowTipRadiusPx)
        } else {
            lineTo(arrowPos, 0f)
        }
        lineTo(arrowPos + halfBase, rect.top)
        lineTo(rect.right - cornerRadius, rect.top)
        quadraticTo(rect.right, rect.top, rect.right, rect.top + cornerRadius)
        lineTo(rect.right, rect.bottom - cornerRadius)
        quadraticTo(rect.right, rect.bottom, rect.right - cornerRadius, rect.bottom)
        lineTo(rect.left + cornerRadius, rect.bottom)
        quadraticTo(rect.left, rect.bottom, rect.left, rect.bottom - cornerRadius)
        lineTo(rect.left, rect.top + cornerRadius)
        quadraticTo(rect.left, rect.top, rect.left + cornerRadius, rect.top)
    }

    /**
     * Traces the body first and adds the arrow on the final upward pass along the left edge. The
     * lower base point (arrowPos + halfBase) comes first, and the tip sits at x = 0.
     */
    private fun Path.addLeftPath(
        rect: CardRect,
        cornerRadius: Float,
        arrowPos: Float,
        halfBase: Float,
    ) {
        moveTo(rect.left + cornerRadius, rect.top)
        lineTo(rect.right - cornerRadius, rect.top)
        quadraticTo(rect.right, rect.top, rect.right, rect.top + cornerRadius)
        lineTo(rect.right, rect.bottom - cornerRadius)
        quadraticTo(rect.right, rect.bottom, rect.right - cornerRadius, rect.bottom)
        lineTo(rect.left + cornerRadius, rect.bottom)
        quadraticTo(rect.left, rect.bottom, rect.left, rect.bottom - cornerRadius)
        lineTo(rect.left, arrowPos + halfBase)
        if (arrowTipRadiusPx > 0f) {
            lineTo(arrowTipRadiusPx, arrowPos + arrowTipRadiusPx)
            quadraticTo(0f, arrowPos, arrowTipRadiusPx, arrowPos - arrowTipRadiusPx)
        } else {
            lineTo(0f, arrowPos)
        }
        lineTo(rect.left, arrowPos - halfBase)
        lineTo(rect.left, rect.top + cornerRadius)
        quadraticTo(rect.left, rect.top, rect.left + cornerRadius, rect.top)
    }

    /**
     * Adds the arrow on the downward pass along the right edge, so the upper base point (arrowPos
     * - halfBase) comes first.
     */
    private fun Path.addRightPath(
        size: Size,
        rect: CardRect,
        cornerRadius: Float,
        arrowPos: Float,
        halfBase: Float,
    ) {
        moveTo(rect.left + cornerRadius, rect.top)
        lineTo(rect.right - cornerRadius, rect.top)
        quadraticTo(rect.right, rect.top, rect.right, rect.top + cornerRadius)
        lineTo(rect.right, arrowPos - halfBase)
        if (arrowTipRadiusPx > 0f) {
            // Shifting packedValue right by 32 bits gives the width's float bits, so the tip
            // reaches the right edge of the full size. A tip radius t pulls the path t to the left
            // of that edge, just above and just below arrowPos.
            lineTo(Float.fromBits(((size.packedValue shr 32) and 0xFFFFFFFF).toInt()) - arrowTipRadiusPx, arrowPos - arrowTipRadiusPx)
            quadraticTo(Float.fromBits(((size.packedValue shr 32) and 0xFFFFFFFF).toInt()), arrowPos, Float.fromBits(((size.packedValue shr 32) and 0xFFFFFFFF).toInt()) - arrowTipRadiusPx, arrowPos + arrowTipRadiusPx)
        } else {
            lineTo(Float.fromBits(((size.packedValue shr 32) and 0xFFFFFFFF).toInt()), arrowPos)
        }
        lineTo(rect.right, arrowPos + halfBase)
        lineTo(rect.right, rect.bottom - cornerRadius)
        quadraticTo(rect.right, rect.bottom, rect.right - cornerRadius, rect.bottom)
        lineTo(rect.left + cornerRadius, rect.bottom)
        quadraticTo(rect.left, rect.bottom, rect.left, rect.bottom - cornerRadius)
        lineTo(rect.left, rect.top + cornerRadius)
        quadraticTo(rect.left, rect.top, rect.left + cornerRadius, rect.top)
    }
}

/**
 * Coerces into minimum..maximum, or gives alternative when the range is empty (minimum above
 * maximum), e.g. an edge too short for the arrow base plus both corners.
 */
internal fun Float.safeCoerce(minimum: Float, maximum: Float, alternative: Float): Float =
    if (minimum <= maximum) coerceIn(minimum, maximum) else alternative
