package com.dramebex.hole19.uilegacy.courses.profile.weather

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The unit temperatures are shown in. The representation is the symbol shown after the degree sign and the value
 * stored locally.
 */
enum class TemperatureUnit(val representation: String, @StringRes val resId: Int) {
    CELSIUS("C", R.string.weather_temperatureUnit_celsius),
    FAHRENHEIT("F", R.string.weather_temperatureUnit_fahrenheit);

    companion object {
        /** The countries that give temperatures in Fahrenheit. */
        private val FAHRENHEIT_COUNTRY_CODES = listOf("US", "BS", "KY", "LR", "PW", "FM", "MH")

        /** The unit with that representation (or constant name), ignoring case; Celsius when none has it. */
        fun instanceOf(representation: String?): TemperatureUnit =
            entries.firstOrNull { it.representation.equals(representation, true) || it.name.equals(representation, true) }
                ?: CELSIUS

        fun defaultForCountryCode(countryCode: String?): TemperatureUnit =
            if (countryCode?.uppercase() in FAHRENHEIT_COUNTRY_CODES) FAHRENHEIT else CELSIUS
    }
}
