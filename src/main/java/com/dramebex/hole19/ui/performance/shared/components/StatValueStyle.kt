package com.dramebex.hole19.ui.performance.shared.components

/**
 * The text size of a statistic value in a statistics grid.
 */
enum class StatValueStyle {
    DEFAULT,
    SMALL,
}
