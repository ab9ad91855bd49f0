/*
 * Holds driving-accuracy shares for left, target, right and other tee-shot outcomes, each with a
 * percentage string computed from it. Optional benchmark and last-round details can be attached.
 * The companion supplies canned instances and picks the richer one when statistics access is
 * granted.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType
import hole19.core.extensions.toPercentageString
import hole19.core.utils.TextResource

data class DrivingAccuracyChartDataUi(
    val left: Float,
    val target: Float,
    val right: Float,
    val other: Float,
    val comparisonStatistic: HandicapComparisonRowUi? = null,
    val lastRoundDetails: GameAreaLastRoundDetails? = null
) {
    /**
     * The formatted strings are body properties, so each construction computes them once and copy
     * recomputes them. They are also left out of equals and hashCode.
     */
    val leftFormatted: String = left.toPercentageString()

    val targetFormatted: String = target.toPercentageString()

    val rightFormatted: String = right.toPercentageString()

    val otherFormatted: String = other.toPercentageString()

    companion object {
        // This sample carries only the four shares, with no comparison row or last-round details.
        @JvmField
        val SimpleSample = DrivingAccuracyChartDataUi(
            left = 20f,
            target = 60.2f,
            right = 17f,
            other = 3f,
        )

        // Adds a fairway-hit comparison row and an 8-of-18 last-round subtitle on top of the
        // simple sample's shares.
        @JvmField
        val FullSample = SimpleSample.copy(
            comparisonStatistic = HandicapComparisonRowUi(
                StatisticsRowType.FAIRWAY_HIT,
                57.5f,
                null,
                60.2f,
            ),
            lastRoundDetails = GameAreaLastRoundDetails(
                value = 57.5f.toPercentageString(),
                subtitle = TextResource.fromParams(R.string.performance_gameBreakdown_fairwaysLabel, 8, 18),
            )
        )

        // Returns the full sample by default; passing false yields the simple one.
        fun sample(hasAccessToStatistics: Boolean = true): DrivingAccuracyChartDataUi {
            return when (hasAccessToStatistics) {
                true -> FullSample
                false -> SimpleSample
            }
        }
    }
}
