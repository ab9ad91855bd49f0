/*
 * ClubStatisticsOverall holds the ordered rows of the all-clubs list and derives from them the
 * single scale that every distance bar in that list shares.
 */
package com.dramebex.hole19.ui.performance.clubs

import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsUi

import hole19.core.extensions.orZero
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.DistanceUnit

data class ClubStatisticsOverall(
    val statistics: List<ClubStatsItem>
) {

    companion object {
        /**
         * Sample data with two clubs having both average and max, so their bars are scaled against
         * 320.
         */
        val Sample = ClubStatisticsOverall(
            statistics = listOf(
                ClubStatsItem.StatsClub(
                    stats = ClubStatisticsUi(
                        "Driver",
                        avg = Distance(197, DistanceUnit.METRIC),
                        max = Distance(320, DistanceUnit.METRIC),
                        accuracy = "48%"
                    )
                ),
                ClubStatsItem.StatsClub(
                    stats = ClubStatisticsUi(
                        "58 Wedge",
                        avg = Distance(79, DistanceUnit.METRIC),
                        max = Distance(98, DistanceUnit.METRIC),
                        accuracy = "38%"
                    )
                )
            )
        )
    }

    /**
     * absoluteMax is recomputed on each read as the largest max among StatsClub items only; a
     * missing max counts as 0. It is null when there is no StatsClub. For Sample it is max(320,
     * 98) = 320.
     */
    val absoluteMax: Float?
        get() = statistics.mapNotNull { it as? ClubStatsItem.StatsClub }
            .maxOfOrNull { it.stats.max?.convertedDistance.orZero() }?.toFloat()
}
