package com.dramebex.hole19.ui.performance.shared.models

/**
 * How the horizontal y-axis grid lines of a column chart are drawn.
 */
enum class YAxisLineStyle {
    Line,
    Dashed,
}
