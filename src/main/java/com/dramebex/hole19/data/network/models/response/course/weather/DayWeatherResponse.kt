/*
 * Gson-mapped model of one forecast day; since every constructor parameter has a default, Kotlin
 * also emits a no-argument constructor, so Gson keeps these defaults for keys missing from the
 * JSON.
 */
package com.dramebex.hole19.data.network.models.response.course.weather

import com.google.gson.annotations.SerializedName

data class DayWeatherResponse(
        @SerializedName("time") var time: Long = -1,
        @SerializedName("icon") var icon: String = "",
        @SerializedName("temperatureMin") var temperatureMin: Float = 0f,
        @SerializedName("temperatureMax") var temperatureMax: Float = 0f,
        @SerializedName("windSpeed") var windSpeed: Float = 0f,
        @SerializedName("windBearing") var windBearing: Float = 0f
)
