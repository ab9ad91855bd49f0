/*
 * Models the course weather panel as one of three states: loading, a placeholder, or loaded with
 * its weather data.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import com.dramebex.hole19.uilegacy.courses.profile.weather.CourseWeatherViewModel

sealed interface WeatherState {
    data object WeatherLoading : WeatherState
    data object WeatherPlaceHolder: WeatherState
    data class WeatherLoaded(val courseWeather: CourseWeatherViewModel) : WeatherState
}
