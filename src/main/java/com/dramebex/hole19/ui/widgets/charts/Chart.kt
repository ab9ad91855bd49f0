package com.dramebex.hole19.ui.widgets.charts

/**
 * The round statistics charts, in the order the chart pager shows them.
 */
enum class Chart {
    SCORING,
    SCORES_BY_PAR,
    DRIVING_ACCURACY,
    GREENS_IN_REGULATION,
    PUTTING,
    RECOVERY_PERFORMANCE,
}
