package com.dramebex.hole19.uilegacy.courses.profile.weather

import androidx.annotation.DrawableRes
import com.dramebex.hole19.R

/**
 * The sky of a forecast, from the weather service's icon name, with the icon the course profile
 * shows for it. NONE stands for a missing or unknown icon name.
 */
enum class Weather(val icon: String, @DrawableRes val imageResId: Int) {
    CLEAR_DAY("clear-day", R.drawable.ic_weather_sun),
    CLEAR_NIGHT("clear-night", R.drawable.ic_weather_moon),
    RAIN("rain", R.drawable.ic_weather_rain),
    SNOW("snow", R.drawable.ic_weather_snow),
    SLEET("sleet", R.drawable.ic_weather_rain),
    WIND("wind", R.drawable.ic_weather_wind),
    FOG("fog", R.drawable.ic_weather_cloud),
    CLOUDY("cloudy", R.drawable.ic_weather_cloud),
    PARTLY_CLOUDY_DAY("partly-cloudy-day", R.drawable.ic_weather_partly_cloudy),
    PARTLY_CLOUDY_NIGHT("partly-cloudy-night", R.drawable.ic_weather_partly_cloudy),
    NONE("", R.drawable.ic_weather_none);

    companion object {
        fun instanceOf(icon: String?): Weather = entries.firstOrNull { it.icon == icon } ?: NONE
    }
}
