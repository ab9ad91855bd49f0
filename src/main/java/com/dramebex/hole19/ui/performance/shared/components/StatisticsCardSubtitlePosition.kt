package com.dramebex.hole19.ui.performance.shared.components

/**
 * Where a statistics card's subtitle goes: under the title, or at the end of the title row.
 */
enum class StatisticsCardSubtitlePosition {
    Below,
    End,
}
