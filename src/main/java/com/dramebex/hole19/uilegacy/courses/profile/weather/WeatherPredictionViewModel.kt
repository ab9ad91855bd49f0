/*
 * Holds one weather forecast as mutable fields: wind speed and bearing, a maximum and minimum
 * temperature, a GMT offset and a weather condition. Each field starts at a zero or empty default:
 * 0 m/s, bearing 0, 0 °C for both temperatures, offset 0 and Weather.NONE. Equality and hashing
 * both read these fields, so reassigning one changes how the model compares and hashes.
 */
package com.dramebex.hole19.uilegacy.courses.profile.weather

import hole19.sharedLegacy.utils.HashCodeUtils

/**
 * Weather view model.
 */
open class WeatherPredictionViewModel {

    /**
     * The wind speed
     *
     * @see WindVelocity
     */
    var windVelocity: WindVelocity = WindVelocity.instanceOf(0f, WindVelocity.WindSpeedUnit.METERS_PER_SECOND)

    /**
     * The wind bearing
     *
     * @see WindBearing
     */
    var windBearing: WindBearing = WindBearing(0f)

    /**
     * The max temperature
     *
     * @see Temperature
     */
    var temperatureMax: Temperature = Temperature.instanceOf(0f, TemperatureUnit.CELSIUS)

    /**
     * The min temperature
     *
     * @see Temperature
     */
    var temperatureMin: Temperature = Temperature.instanceOf(0f, TemperatureUnit.CELSIUS)

    /**
     * The GMT offset
     */
    var gmtOffset: Int = 0

    /**
     * The weather condition
     *
     * @see Weather
     */
    var weather: Weather = Weather.NONE

    /**
     * Checks the six fields in turn with each type's own equality and returns false at the first
     * mismatch; because the class is open, a subclass instance also passes the type check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherPredictionViewModel) return false

        if (windVelocity != other.windVelocity) return false
        if (windBearing != other.windBearing) return false
        if (temperatureMax != other.temperatureMax) return false
        if (temperatureMin != other.temperatureMin) return false
        if (gmtOffset != other.gmtOffset) return false
        if (weather != other.weather) return false

        return true
    }

    /**
     * Starts from 23 and folds in each field's hash through HashCodeUtils.hash; the bearing adds
     * only its compassPoint. Since every field is a var, changing one while the model is stored in
     * a hash-based collection leaves it under its old hash.
     */
    override fun hashCode(): Int {
        var result = 23
        result = HashCodeUtils.hash(result, windBearing.compassPoint.hashCode())
        result = HashCodeUtils.hash(result, windVelocity.hashCode())
        result = HashCodeUtils.hash(result, temperatureMax.hashCode())
        result = HashCodeUtils.hash(result, temperatureMin.hashCode())
        result = HashCodeUtils.hash(result, gmtOffset.hashCode())
        result = HashCodeUtils.hash(result, weather.hashCode())
        return result
    }

}
