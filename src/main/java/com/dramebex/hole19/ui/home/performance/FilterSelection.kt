/*
 * Pairs a StatisticsFilter with an initialValue flag, false by default.
 */
package com.dramebex.hole19.ui.home.performance

import com.dramebex.hole19.domain.performance.models.StatisticsFilter

data class FilterSelection(
    val filter: StatisticsFilter,
    val initialValue: Boolean = false,
)
