/*
 * Updates the weather section from a stream of weather states while the activity is at least in
 * the given lifecycle state.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun BindOnCreate4(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<WeatherState>,
    receiver: FacilityProfileActivity
) {
    activity.repeatOnLifecycle(state) {
        // The placeholder and spinner are set on every value, each shown only for its own state;
        // weather is drawn only on WeatherLoaded.
        source.collectLatest { weatherState ->
            receiver.setWeatherPlaceholder(weatherState is WeatherState.WeatherPlaceHolder)
            receiver.binding.weatherLayout.weatherProgress.visibility = if (weatherState is WeatherState.WeatherLoading) View.VISIBLE else View.GONE
            (weatherState as? WeatherState.WeatherLoaded)?.let { receiver.displayWeather(it.courseWeather) }
        }
    }
}
