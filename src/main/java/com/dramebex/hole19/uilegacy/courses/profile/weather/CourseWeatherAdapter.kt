/*
 * Binds daily weather predictions to forecast rows, showing rounded high and low temperatures, a
 * weather icon and a short weekday name. setItems fills the predictions and a parallel list of
 * weekday labels, so row i reads items[i] and daysOfWeek[i]. It has to run before binding, and it
 * only ever appends to both lists.
 */
package com.dramebex.hole19.uilegacy.courses.profile.weather

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.common.extensions.loadResource
import com.dramebex.hole19.databinding.CourseWeatherForecastElemBinding
import hole19.ui.extensions.inflater
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CourseWeatherAdapter : RecyclerView.Adapter<CourseWeatherAdapter.ViewHolder>() {
    private val daysOfWeek = arrayListOf<String>()
    /**
     * Pattern "#" with HALF_UP rounds to whole numbers, so 21.5 shows as 22 and 21.4 as 21.
     */
    private val numberFormat: DecimalFormat = DecimalFormat("#").apply { roundingMode = RoundingMode.HALF_UP }

    private val items = mutableListOf<WeatherPredictionViewModel>()

    override fun getItemCount() = items.size

    fun setItems(predictions: List<WeatherPredictionViewModel>) {
        items.addAll(predictions)

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        // Shifts the current UTC time by the first prediction's gmtOffset in hours, so an offset
        // of 2 at 23:00 UTC lands on the next day; an empty list uses 0.
        val gmtOffset = items.firstOrNull()?.gmtOffset ?: 0
        calendar.add(Calendar.HOUR_OF_DAY, gmtOffset)

        val size = items.size
        for (i in 0 until size) {
            // Advancing before reading makes the first label tomorrow's weekday, matching
            // GetWeatherUseCase dropping today's entry from the daily list.
            calendar.add(Calendar.DATE, 1)

            val day = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
            daysOfWeek.add(day!!)
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val weatherPrediction = items[position]

        val temperatureMax = "${numberFormat.format(weatherPrediction.temperatureMax.value)}º"
        val temperatureMin = "${numberFormat.format(weatherPrediction.temperatureMin.value)}º"

        binding.maxTemperature.text = temperatureMax
        binding.minTemperature.text = temperatureMin
        binding.forecastPredictionIcon.loadResource(weatherPrediction.weather.imageResId)
        binding.dayOfWeek.text = daysOfWeek[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = CourseWeatherForecastElemBinding.inflate(parent.inflater(), parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(val binding: CourseWeatherForecastElemBinding) : RecyclerView.ViewHolder(binding.rootView)
}
