/*
 * Holds a course's time offset, current weather and later daily predictions, with a hashCode that
 * chains each field's hash through HashCodeUtils.hash from a seed of 23.
 */
package com.dramebex.hole19.uilegacy.courses.profile.weather

import hole19.sharedLegacy.utils.HashCodeUtils

data class CourseWeatherViewModel(val offset: Int, val currentWeather: CurrentWeatherPredictionUi, val predictions: List<WeatherPredictionViewModel>)
{
    override fun hashCode(): Int
    {
        var result = HashCodeUtils.hash(23, offset.hashCode())
        result = HashCodeUtils.hash(result, currentWeather.hashCode())
        result = HashCodeUtils.hash(result, predictions.hashCode())

        return result
    }
}
