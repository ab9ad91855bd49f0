/*
 * A line from a center coordinate to an edge coordinate, with its distance and direction.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import hole19.location.models.Coordinate

data class CourseDistanceLine(
    val distance: Int,
    val center: Coordinate,
    val edge: Coordinate,
    val direction: Direction,
)
