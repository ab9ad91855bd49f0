/*
 * Holds three recovery percentages for a chart, along with an optional handicap comparison and
 * last-round details, and formats each percentage into display text when the object is built. The
 * companion builds a bare sample, then a fuller copy whose last-round value reuses the bare
 * sample's formatted up-and-down text.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType
import hole19.core.extensions.toPercentageString
import hole19.core.utils.TextResource

data class RecoveryChartDataUi(
    val upAndDown: Float,
    val scrambling: Float,
    val sandSaves: Float,
    val comparisonStatistic: HandicapComparisonRowUi? = null,
    val lastRoundDetails: GameAreaLastRoundDetails? = null,
) {
    /**
     * These are declared in the class body, so they are left out of equals and copy parameters;
     * copy() recomputes them from the new values.
     */
    val upAndDownFormatted = upAndDown.toPercentageString()
    val scramblingFormatted = scrambling.toPercentageString()
    val sandSavesFormatted = sandSaves.toPercentageString()

    companion object {
        // This must stay above FullSample, which copies it while the companion is being
        // initialized.
        private val SimpleSample = RecoveryChartDataUi(
            upAndDown = 25f,
            scrambling = 20f,
            sandSaves = 2f,
        )
        private val FullSample = SimpleSample.copy(
            comparisonStatistic = HandicapComparisonRowUi(
                StatisticsRowType.UP_AND_DOWN,
                48.9f,
                null,
                45.2f,
            ),
            lastRoundDetails = GameAreaLastRoundDetails(
                value = SimpleSample.upAndDownFormatted,
                subtitle = TextResource.fromParams(R.string.performance_gameBreakdown_upAndDownLabel, 3, 12),
            ),
        )

        // Returns the sample with comparison and last round details when the flag is set
        fun sample(simple: Boolean = true) = if (simple) FullSample else SimpleSample
    }
}
