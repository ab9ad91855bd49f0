/*
 * Picks unit-specific labels and values for a DistanceUnit: each helper branches on isImperial,
 * choosing imperial or metric string resources from the caller's Resources, and formattedString
 * joins a converted value with its label.
 */
package hole19.shared.utils

import android.content.res.Resources
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedsources.R

// ---------------------------------------------------------------------------
// DistanceUnit helpers — resource-injected throughout
// ---------------------------------------------------------------------------

fun DistanceUnit.convertFromMeters(value: Float): Float {
    // Meters to yards
    return if (isImperial) value * 1.0936f else value
}

fun DistanceUnit.yardsOrMetersAbbrev(resources: Resources): String {
    return if (isImperial) {
        resources.getString(R.string.general_yardsAbbreviation)
    } else {
        resources.getString(R.string.general_metersAbbreviation)
    }
}

fun DistanceUnit.milesOrKilometersAbbrev(resources: Resources): String {
    return if (isImperial) {
        resources.getString(R.string.general_milesAbbreviation)
    } else {
        resources.getString(R.string.general_kilometersAbbreviation)
    }
}

/**
 * The metric branch reuses the meters abbreviation, so metric output matches yardsOrMetersAbbrev.
 */
fun DistanceUnit.feetOrMetersAbbrev(resources: Resources): String {
    return if (isImperial) {
        resources.getString(R.string.general_feetAbbreviation)
    } else {
        resources.getString(R.string.general_metersAbbreviation)
    }
}

fun DistanceUnit.formattedString(resources: Resources, valueInMeters: Int): String {
    val value = convert(valueInMeters)
    // The result is the value, one space, then the yards-or-meters abbreviation chosen by the same
    // isImperial flag.
    return "$value ${yardsOrMetersAbbrev(resources)}"
}
