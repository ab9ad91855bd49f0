/*
 * Converts a domain ClubStatistics into ClubStatisticsUi, tagging the average and maximum
 * distances with the unit the caller passes in.
 */
package com.dramebex.hole19.uilegacy.premium.clubstats

import com.dramebex.hole19.domain.rounds.models.statistics.ClubStatistics
import hole19.core.extensions.toPercentageString
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.Lie

fun ClubStatistics.toUi(
    distanceUnit: DistanceUnit,
) = ClubStatisticsUi(
    name = name,
    clubType = clubType,
    alias = alias,
    avg = Distance(avg, distanceUnit),
    max = Distance(max, distanceUnit),
    accuracy = accuracy?.toPercentageString(true) ?: "0%",
    penalty = strokeDistributionByLie?.get(Lie.Penalty)?.toPercentageString(true) ?: "0%",
)
