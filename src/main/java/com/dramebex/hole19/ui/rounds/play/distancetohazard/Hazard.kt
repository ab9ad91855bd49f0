/*
 * Pairs a hazard polygon with separate minimum and maximum latitude and longitude values.
 */
package com.dramebex.hole19.ui.rounds.play.distancetohazard

import com.dramebex.hole19.domain.courses.models.Polygon

data class Hazard(
    val polygon: Polygon,
    val minLat: Double,
    val maxLat: Double,
    val minLng: Double,
    val maxLng: Double,
)
