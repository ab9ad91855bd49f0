/*
 * Fetches weather for a coordinate and converts it into a CourseWeatherViewModel in the user's
 * preferred units. It reads the user account first to get the distance and temperature units, then
 * calls the weather API. The first daily entry supplies the current weather's high and low, and
 * the remaining entries become the forecast list.
 */
package com.dramebex.hole19.uilegacy.courses.profile.weather

import com.dramebex.hole19.data.network.apis.WeatherAPI
import com.dramebex.hole19.data.repository.UserAccountRepository
import hole19.sharedLegacy.domain.models.DistanceUnit
import javax.inject.Inject

class GetWeatherUseCase @Inject constructor(
    private val weatherAPI: WeatherAPI,
    private val userAccountRepository: UserAccountRepository
) {

    suspend operator fun invoke(latitude: Double, longitude: Double) : CourseWeatherViewModel {
        val account = userAccountRepository.getUserAccount()
        val weatherResponse = weatherAPI.getWeather(latitude, longitude)

        // An imperial distance unit selects miles per hour; any other distance unit falls back to
        // km/h.
        val windSpeedUnit = if (account.distanceUnit == DistanceUnit.IMPERIAL) WindVelocity.WindSpeedUnit.MILES_PER_HOUR else WindVelocity.WindSpeedUnit.KM_PER_HOUR
        val temperatureUnit = account.temperatureUnit

        val root = weatherResponse.data

        val timeOffset = root.offset
        val currentWeatherResponse = root.currently
        val currentWeather = CurrentWeatherPredictionUi().apply {
            windVelocity     = WindVelocity.instanceOf(currentWeatherResponse.windSpeed, windSpeedUnit)
            windBearing      = WindBearing(currentWeatherResponse.windBearing)
            // daily[0] is treated as today; an empty daily list throws IndexOutOfBoundsException
            // here.
            temperatureMax   = Temperature.instanceOf(root.daily[0].temperatureMax, temperatureUnit)
            temperatureMin  = Temperature.instanceOf(root.daily[0].temperatureMin, temperatureUnit)
            currentTemperature = Temperature.instanceOf(currentWeatherResponse.temperature, temperatureUnit)
            weather          = Weather.instanceOf(currentWeatherResponse.icon)
            gmtOffset        = root.offset
        }

        // Dropping today leaves the forecast starting tomorrow, which CourseWeatherAdapter's
        // weekday labels assume.
        val weatherPredictionResponse = root.daily.drop(1)
        val weatherPredictionUi = weatherPredictionResponse.map { data ->
            WeatherPredictionViewModel().apply {
                windVelocity     = WindVelocity.instanceOf(data.windSpeed, windSpeedUnit)
                windBearing      = WindBearing(data.windBearing)
                temperatureMax   = Temperature.instanceOf(data.temperatureMax, temperatureUnit)
                temperatureMin  = Temperature.instanceOf(data.temperatureMin, temperatureUnit)
                weather          = Weather.instanceOf(data.icon)
                // Every prediction carries the same offset, and the adapter reads it from the
                // first one.
                gmtOffset        = root.offset
            }
        }

        return CourseWeatherViewModel(timeOffset, currentWeather, weatherPredictionUi)
    }
}
