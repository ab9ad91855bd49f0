/*
 * Carries the GIR hit and miss percentages for the chart, with precomputed display strings and
 * optional benchmark and last-round details. The companion provides sample instances chosen by
 * statistics access, as toApproachGameArea uses.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType
import hole19.core.extensions.toPercentageString
import hole19.core.utils.TextResource

data class GIRChartDataUi(
    val hits: Float,
    val misses: Float,
    val comparisonStatistic: HandicapComparisonRowUi? = null,
    val lastRoundDetails: GameAreaLastRoundDetails? = null,
) {

    /**
     * These are computed in the body at construction, so copy refreshes them and data-class
     * equality ignores them.
     */
    val missesFormatted: String = misses.toPercentageString()
    val hitsFormatted: String = hits.toPercentageString()

    companion object {
        // Hits and misses only, with no comparison row and no last-round tile.
        @JvmField
        val SimpleSample = GIRChartDataUi(
            hits = 56.2f,
            misses = 44f,
        )

        // Extends the simple sample with a GIR comparison row and a last-round tile showing 57
        // percent, with 8 hit out of 18.
        @JvmField
        val FullSample = SimpleSample.copy(
            comparisonStatistic = HandicapComparisonRowUi(
                StatisticsRowType.GIR,
                56.2f,
                null,
                54.4f,
            ),
            lastRoundDetails = GameAreaLastRoundDetails(
                value = 57f.toPercentageString(),
                subtitle = TextResource.fromParams(R.string.performance_gameBreakdown_girLabel, 8, 18),
            )
        )

        // Returns FullSample by default or when access is true, and SimpleSample otherwise.
        fun sample(hasAccessToStatistics: Boolean = true): GIRChartDataUi {
            return when (hasAccessToStatistics) {
                true -> FullSample
                false -> SimpleSample
            }
        }
    }
}
