/*
 * Holds a distance as raw meters plus a display unit, and derives rounded values and localized
 * strings from it. Only the raw float and the unit are parcelled, so the ignored fields are
 * recomputed whenever an instance is built, the lazy one on first access.
 */
package hole19.shared.domain.models

import android.content.res.Resources
import android.os.Parcelable
import hole19.shared.utils.milesOrKilometersAbbrev
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.sharedLegacy.domain.models.DistanceUnit
import kotlin.math.roundToInt
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Distance(
    private val distanceInMetersRaw: Float = 0f,
    val distanceUnit: DistanceUnit = DistanceUnit.METRIC
) : Parcelable {

    constructor(meters: Int, distanceUnit: DistanceUnit = DistanceUnit.METRIC) : this(meters.toFloat(), distanceUnit)

    fun abs(): Distance {
        return copy(distanceInMetersRaw = kotlin.math.abs(distanceInMetersRaw))
    }

    @IgnoredOnParcel
    val distanceInMeters: Int = distanceInMetersRaw.roundToInt()

    @IgnoredOnParcel
    val convertedDistance =
        (if (distanceUnit.isImperial()) distanceInMetersRaw * 1.0936f else distanceInMetersRaw).roundToInt()

    @IgnoredOnParcel
    val convertedDistanceInBigUnit: Int by lazy {
        // For example, 2500 m gives 2.5, which rounds to 3 km; for imperial, 2.5 times 0.621371 is
        // 1.55, which rounds to 2.
        var newDistance = distanceInMetersRaw / 1000f
        if (distanceUnit.isImperial()) newDistance *= 0.621371f
        newDistance.roundToInt()
    }

    fun formatted(resources: Resources, addSpace: Boolean = false, addBigUnit: Boolean = true): String {
        // The threshold checks the raw value, so 999.6 m stays in small units and prints as 1000.
        val isBig = distanceInMetersRaw >= 1000f
        return if (isBig && addBigUnit) formattedInBigUnit(resources)
        else formattedInSmallUnit(resources, addSpace)
    }

    fun formattedInBigUnit(resources: Resources): String {
        return "$convertedDistanceInBigUnit${distanceUnit.milesOrKilometersAbbrev(resources)}"
    }

    fun formattedInSmallUnit(resources: Resources, addSpace: Boolean = false): String {
        return "$convertedDistance${if (addSpace) " " else ""}${distanceUnit.yardsOrMetersAbbrev(resources)}"
    }
}
