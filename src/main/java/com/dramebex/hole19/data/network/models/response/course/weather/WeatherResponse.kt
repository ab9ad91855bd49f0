/*
 * Gson-mapped weather reply whose root holds a Data object, which in turn carries an offset, a
 * list of daily forecasts and the current conditions. Data and CurrentWeatherFormat define
 * equality and hashing by their field values, so two parsed replies with the same content compare
 * equal. The check nests: Data's equals and hashCode delegate to the list, which compares
 * DayWeatherResponse entries through the data class's generated equals, and to
 * CurrentWeatherFormat's own overrides. The outer WeatherResponse keeps identity equality.
 */
package com.dramebex.hole19.data.network.models.response.course.weather

import com.google.gson.annotations.SerializedName

import hole19.sharedLegacy.utils.HashCodeUtils

class WeatherResponse {
    /**
     * Defaults to an empty Data, so an absent key still leaves a usable object rather than null.
     */
    @SerializedName("data")
    var data: Data = Data()

    class Data {
        @SerializedName("offset")
        var offset: Int = 0

        @SerializedName("daily")
        var daily: List<DayWeatherResponse> = arrayListOf()

        @SerializedName("currently")
        var currently: CurrentWeatherFormat = CurrentWeatherFormat()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (offset != other.offset) return false
            if (daily != other.daily) return false
            if (currently != other.currently) return false

            return true
        }

        // Folds each field into a running hash seeded with 23, chaining offset, then daily, then
        // currently.
        override fun hashCode(): Int = HashCodeUtils.hash(
                HashCodeUtils.hash(
                        HashCodeUtils.hash(23, offset.hashCode()),
                        daily.hashCode()
                ),
                currently.hashCode()
        )
    }

    class CurrentWeatherFormat {
        @SerializedName("temperature")
        var temperature: Float = 0f

        @SerializedName("windBearing")
        var windBearing: Float = 0f

        @SerializedName("windSpeed")
        var windSpeed: Float = 0f

        @SerializedName("time")
        var time: Long = -1

        @SerializedName("icon")
        var icon: String = ""

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentWeatherFormat) return false

            if (time != other.time) return false
            if (icon != other.icon) return false
            if (temperature != other.temperature) return false
            if (windSpeed != other.windSpeed) return false
            if (windBearing != other.windBearing) return false

            return true
        }

        /**
         * Hashes time, icon, temperature, windBearing and windSpeed in an order unlike equals,
         * which is harmless because both cover the same five fields.
         */
        override fun hashCode(): Int = HashCodeUtils.hash(
                HashCodeUtils.hash(
                        HashCodeUtils.hash(
                                HashCodeUtils.hash(
                                        HashCodeUtils.hash(23, time.hashCode()),
                                        icon.hashCode()
                                ),
                                temperature.hashCode()
                        ),
                        windBearing.hashCode()
                ),
                windSpeed.hashCode()
        )
    }
}
