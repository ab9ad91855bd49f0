/*
 * Carries a walking path and predicted shot points as coordinate lists, both empty by default.
 */
package com.dramebex.hole19.domain.rounds.models.smarttrail

import hole19.location.models.Coordinate

data class SmartTrailData(
    val walkingPath: List<Coordinate> = emptyList(),
    val predictedShotPoints: List<Coordinate> = emptyList()
)
