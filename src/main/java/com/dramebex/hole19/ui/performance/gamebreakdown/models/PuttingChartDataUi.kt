/*
 * Bundles what the putting chart cell shows: the averages, avgPuttingPerGir, an optional handicap
 * comparison and optional last-round details. Display strings are set once when an instance is
 * built. The companion offers two preview samples, chosen by a flag.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType
import hole19.core.extensions.withOneDecimalPlace
import hole19.core.utils.PluralTextResource

data class PuttingChartDataUi(
    val puttingAverages: PuttingAverages,
    val avgPuttingPerGir: Float,
    val comparisonStatistic: HandicapComparisonRowUi? = null,
    val lastRoundDetails: GameAreaLastRoundDetails? = null
) {

    /**
     * These are stored at construction rather than computed by getters, so copy() recomputes them
     * from the new values; this one gives the same string as formattedPerHole().
     */
    val avgNumberOfPuttsFormatted: String = puttingAverages.perHole.withOneDecimalPlace()
    val avgPuttingPerGirFormatted: String = avgPuttingPerGir.withOneDecimalPlace()
    val avgNumberOfPuttsPerRoundFormatted: String = puttingAverages.perRound.withOneDecimalPlace()

    companion object {

        val SimpleSample = PuttingChartDataUi(
            puttingAverages = PuttingAverages(2F, 2.1F),
            avgPuttingPerGir = 2.3F
        )

        // Adds a comparison row and last-round details on top of SimpleSample, so the two samples
        // differ only in these optional fields.
        val FullSample = SimpleSample.copy(
            comparisonStatistic = HandicapComparisonRowUi(
                StatisticsRowType.PUTTS_PER_HOLE,
                2.3F,
                null,
                1.9F
            ),
            lastRoundDetails = GameAreaLastRoundDetails(
                "2.1",
                PluralTextResource(R.plurals.number_of_putts, 37)
            )
        )

        // With the default true this returns FullSample; false returns SimpleSample.
        fun sample(full: Boolean = true): PuttingChartDataUi =
            if (full) FullSample else SimpleSample
    }
}
