/*
 * A distance that is always stored in meters, plus the unit system used to show it. Conversions to
 * kilometres or miles and to meters or yards happen only when the value is read. The humanReadable
 * methods pick the unit size and attach a unit label from resources.
 */
package com.dramebex.hole19.domain.rounds.models

import android.content.res.Resources
import android.os.Parcelable
import com.dramebex.hole19.ui.utils.toLongDistanceAbbrevLabel
import com.dramebex.hole19.ui.utils.toShortTextDistanceAbbrevLabel
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.utils.DistanceConversion
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class Distance(
    val distanceInMeters: Float = 0f,
    val distanceUnit: DistanceUnit = DistanceUnit.METRIC,
) : Parcelable {

    /**
     * This lets whole-meter values be passed in; they are widened to Float.
     */
    constructor(distanceInMeters: Int, distanceUnit: DistanceUnit = DistanceUnit.METRIC) : this(
        distanceInMeters.toFloat(),
        distanceUnit
    )

    /**
     * Meters are first converted to kilometres, then to miles if the unit is imperial, and then
     * rounded. For example, 1500 m in metric gives 1.5 km, which rounds to 2.
     */
    fun distanceInBigUnit(): Int =
        DistanceConversion.convertMetersToKilometers(distanceInMeters).let {
            if (distanceUnit.isImperial()) {
                DistanceConversion.convertKilometersToMiles(it)
            } else {
                it
            }
        }.roundToInt()

    /**
     * The value is rounded after any conversion to yards. For example, 150.4 m in metric gives
     * 150.
     */
    fun distanceInSmallUnit(): Int =
        if (distanceUnit.isImperial()) {
            DistanceConversion.convertMetersToYards(distanceInMeters)
        } else {
            distanceInMeters
        }.roundToInt()

    /**
     * The 1000 cutoff is always checked against meters, whatever the display unit. This means
     * imperial distances also switch to the big unit at 1000 m.
     */
    fun humanReadable(resources: Resources): String =
        if (distanceInMeters < 1000) {
            humanReadableInSmallUnit(false, resources)
        } else {
            humanReadableInBigUnit(resources)
        }

    fun humanReadableInBigUnit(resources: Resources): String =
        buildString {
            append(distanceInBigUnit())
            append(distanceUnit.toLongDistanceAbbrevLabel(resources))
        }

    /**
     * The number and the label are joined with no space unless withSpace is true.
     */
    fun humanReadableInSmallUnit(
        withSpace: Boolean = false,
        resources: Resources,
    ): String =
        buildString {
            append(distanceInSmallUnit())
            if (withSpace) append(" ")
            append(distanceUnit.toShortTextDistanceAbbrevLabel(resources))
        }
}
