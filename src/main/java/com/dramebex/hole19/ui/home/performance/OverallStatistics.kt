/*
 * Value holder pairing a list of overall statistic entries with a statistics filter, compared by
 * content.
 */
package com.dramebex.hole19.ui.home.performance

import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.statistics.models.OverallStatisticData

data class OverallStatistics(
        val statistics: List<OverallStatisticData>,
        val filter: StatisticsFilter
)
