package com.dramebex.hole19.ui.performance.shared.charts

/**
 * The side of the selection card that the arrow points out of, towards the selected point.
 */
enum class ArrowSide {
    Top,
    Bottom,
    Left,
    Right,
}
