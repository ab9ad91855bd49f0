/*
 * Ties a hole image to a course version and hole sequence, with lower and upper latitude and
 * longitude bounds.
 */
package com.dramebex.hole19.domain.rounds.models

data class FlyoverHole(
    val courseVersion: Long,
    val holeSequence: Int,
    val imagePath: String,
    val lowerLatitude: Double,
    val lowerLongitude: Double,
    val upperLatitude: Double,
    val upperLongitude: Double
)
