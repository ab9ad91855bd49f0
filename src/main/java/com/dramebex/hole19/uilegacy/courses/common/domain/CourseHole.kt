/*
 * Holds one hole's map points: green back, centre and front, plus overview and green bounds. Each
 * point defaults to an empty Coordinate, and the dogleg point is optional.
 */
package com.dramebex.hole19.uilegacy.courses.common.domain

import hole19.location.models.Coordinate

data class CourseHole(
    val holeId: String?,
    val holeSequence: Int,
    val greenBackCoordinate: Coordinate = Coordinate(),
    val greenCenterCoordinate: Coordinate = Coordinate(),
    val greenFrontCoordinate: Coordinate = Coordinate(),
    val overviewUpCoordinate: Coordinate = Coordinate(),
    val overviewLowCoordinate: Coordinate = Coordinate(),
    val greenUpCoordinate: Coordinate = Coordinate(),
    val greenLowCoordinate: Coordinate = Coordinate(),
    val doglegCoordinate: Coordinate? = null,
)
