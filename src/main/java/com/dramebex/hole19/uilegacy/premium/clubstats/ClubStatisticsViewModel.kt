/*
 * A Parcelable holder for one club's statistics: a name, an optional alias, average and maximum
 * values, an optional accuracy and a distance unit, with defaults for every field.
 */
package com.dramebex.hole19.uilegacy.premium.clubstats

import android.os.Parcelable
import hole19.sharedLegacy.domain.models.DistanceUnit
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubStatisticsViewModel(
    val name: String = "",
    val alias: String? = null,
    var avg: Float = 0f,
    var max: Float = 0f,
    var accuracy: Float? = null,
    var distanceUnit: DistanceUnit = DistanceUnit.DEFAULT,
) : Parcelable
