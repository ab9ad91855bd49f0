package com.dramebex.hole19.uilegacy.courses.profile.weather

import hole19.sharedLegacy.utils.UnitConversionUtils

/**
 * A wind speed in the unit it is shown in; its unit prints as the unit's symbol, e.g. "km/h".
 */
data class WindVelocity private constructor(
    val value: Float,
    val unit: WindSpeedUnit,
) {
    enum class WindSpeedUnit(private val symbol: String) {
        METERS_PER_SECOND("m/s"),
        KM_PER_HOUR("km/h"),
        MILES_PER_HOUR("mph");

        override fun toString(): String = symbol
    }

    companion object {
        /**
         * Creates a wind speed from a value in metres per second, converted to [unit].
         */
        fun instanceOf(metersPerSecond: Float, unit: WindSpeedUnit): WindVelocity = when (unit) {
            WindSpeedUnit.METERS_PER_SECOND -> WindVelocity(metersPerSecond, unit)
            WindSpeedUnit.KM_PER_HOUR -> WindVelocity(UnitConversionUtils.metersPerSecondToKmPerHour(metersPerSecond), unit)
            WindSpeedUnit.MILES_PER_HOUR -> WindVelocity(UnitConversionUtils.metersPerSecondToMilesPerHours(metersPerSecond), unit)
        }
    }
}
