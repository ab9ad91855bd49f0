/*
 * Bundles a course name, offset-aware start time, nullable statistics and handicap comparison rows
 * into one value-compared data class.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import java.time.OffsetDateTime

data class RoundBreakdown(
    val courseFullName: String,
    val startedAt: OffsetDateTime,
    val statistics: RoundStatistics?,
    val handicapComparisonRows: List<HandicapComparisonRowUi>,
)
