/*
 * Holds a country that can be passed between Android components as a Parcelable, with a few ISO
 * alpha-2 codes kept in Alpha2Code.
 */
package com.dramebex.hole19.common.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(val name: String, val localizedName: String, val iso2Code: String) : Parcelable {

    object Alpha2Code {
        const val AUSTRALIA = "AU"
        const val CANADA = "CA"
        const val IRELAND = "IE"
        const val UNITED_KINGDOM = "GB"
        const val UNITED_STATES = "US"
    }

    // Countries are considered equal when their ISO alpha-2 codes match
    override fun equals(other: Any?): Boolean {
        // Names are ignored, so "Eire/IE" and "Ireland/IE" are equal and hash alike, which map
        // keys and list indexOf lookups rely on.
        if (other !is Country) return false
        return iso2Code == other.iso2Code
    }

    override fun hashCode(): Int {
        return iso2Code.hashCode()
    }

    override fun toString() = "$name/$iso2Code"
}
