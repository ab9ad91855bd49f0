/*
 * Holds what a scoring card shows: score distribution data, an optional value text and an optional
 * highlighted insight that defaults to none.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoreDistributionDataUi
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardInsight

data class ScoringCard(
    val data: ScoreDistributionDataUi,
    val value: String?,
    val insight: StatisticsCardInsight.Highlighted? = null,
)
