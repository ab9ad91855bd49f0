/*
 * Captures one GPS fix as plain values: coordinate, horizontal and vertical accuracy, altitude,
 * speed with its accuracy, and the elapsed-realtime timestamp. The companion factory builds it
 * from an Android Location by copying each field.
 */
package com.dramebex.hole19.domain.rounds.models

import android.location.Location

import hole19.location.models.Coordinate

/**
 * Unified GPS point struct. Android [Location] objects are converted
 * to this struct through [from].
 */
data class GpsTrailPoint(
        val coordinate: Coordinate = Coordinate(),
        val horizontalAccuracy: Float = 0f,
        val verticalAccuracy: Float = 0f,
        val altitude: Float = 0f,
        val speed: Float = 0f,
        val speedAccuracy: Float = 0f,
        val elapsedRealtimeNanos: Long = 0L
)
{
    companion object {

        /**
         * Copies each Location reading directly, except altitude, which narrows from Double to
         * Float, keeping about seven significant digits, so 123.456789 becomes roughly 123.45679.
         */
        fun from(location: Location) = GpsTrailPoint(
                coordinate = Coordinate(location.latitude, location.longitude),
                horizontalAccuracy = location.accuracy,
                verticalAccuracy = location.verticalAccuracyMeters,
                altitude = location.altitude.toFloat(),
                speed = location.speed,
                speedAccuracy = location.speedAccuracyMetersPerSecond,
                elapsedRealtimeNanos = location.elapsedRealtimeNanos
        )


    }
}
