/*
 * Carries the current temperature of a weather prediction, starting at zero Celsius until set.
 */
package com.dramebex.hole19.uilegacy.courses.profile.weather

import hole19.sharedLegacy.utils.HashCodeUtils

class CurrentWeatherPredictionUiModel : WeatherPredictionViewModel() {
    var currentTemperature = Temperature.instanceOf(0f, TemperatureUnit.CELSIUS)

    /**
     * Equality, like hashCode, compares only currentTemperature; anything inherited from
     * WeatherPredictionViewModel is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentWeatherPredictionUiModel) return false

        if (currentTemperature != other.currentTemperature) return false

        return true
    }

    override fun hashCode(): Int = HashCodeUtils.hash(23, currentTemperature.hashCode())
}
