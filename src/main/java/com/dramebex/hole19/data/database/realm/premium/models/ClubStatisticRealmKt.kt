@file:JvmName("ClubStatisticRealmKt")

package com.dramebex.hole19.data.database.realm.premium.models

import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsViewModel
import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * The stored statistic as the club statistics cards show it, labelled with the user's distance
 * unit; the key, abbreviation and club type are not carried over.
 */
fun ClubStatisticRealm.toClubStatistic(distanceUnit: DistanceUnit) = ClubStatisticsViewModel(
    name = name,
    alias = alias,
    avg = avg,
    max = max,
    accuracy = accuracy,
    distanceUnit = distanceUnit,
)
