/*
 * Adds a current temperature to a weather prediction. Equality and hashCode look only at
 * currentTemperature, so two instances with the same current temperature but different inherited
 * fields compare equal.
 */
package com.dramebex.hole19.uilegacy.courses.profile.weather

import hole19.sharedLegacy.utils.HashCodeUtils

class CurrentWeatherPredictionUi : WeatherPredictionViewModel()
{
    /**
     * Defaults to 0 Celsius until GetWeatherUseCase assigns it.
     */
    var currentTemperature: Temperature = Temperature.instanceOf(0f, TemperatureUnit.CELSIUS)

    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }

        if (other !is CurrentWeatherPredictionUi)
        {
            return false
        }

        if (currentTemperature != other.currentTemperature)
        {
            return false
        }

        return true
    }

    override fun hashCode(): Int
    {
        val result = HashCodeUtils.hash(23, currentTemperature.hashCode())

        return result
    }
}
