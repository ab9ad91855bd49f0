package com.dramebex.hole19.uilegacy.courses.profile.weather

/**
 * The direction the wind blows from, in degrees clockwise from north, and the nearest of the
 * eight compass points (e.g. 40 degrees is NE).
 */
data class WindBearing(val degrees: Float) {

    enum class CompassPoint { N, NE, E, SE, S, SW, W, NW }

    val compassPoint: CompassPoint
        get() {
            val normalized = ((degrees % 360f) + 360f) % 360f
            val index = Math.round(normalized / 45f) % CompassPoint.entries.size
            return CompassPoint.entries[index]
        }
}
