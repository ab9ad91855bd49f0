package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.ui.geometry.Offset

/** Floating-point card rectangle for internal placement calculations. */
internal data class CardRect(
    val left: Float,
    val right: Float,
    val top: Float,
    val bottom: Float,
) {
    /**
     * Recomputed on each read; left 10, right 30 gives 20.
     */
    val centerX get() = (left + right) / 2f
    val centerY get() = (top + bottom) / 2f

    /**
     * from() spans 0 to point; only the edge named by side moves by gap, e.g. Right, point.x 100,
     * gap 8 gives right 92.
     */
    companion object {
        /** Compute the candidate card rect for a given [side], [point], and [gap]. */
        fun from(
            point: Offset,
            side: ArrowSide,
            gap: Float,
        ): CardRect = CardRect(
            left = if (side == ArrowSide.Left) gap else 0f,
            right = if (side == ArrowSide.Right) point.x - gap else point.x,
            top = if (side == ArrowSide.Top) gap else 0f,
            bottom = if (side == ArrowSide.Bottom) point.y - gap else point.y,
        )
    }
}
