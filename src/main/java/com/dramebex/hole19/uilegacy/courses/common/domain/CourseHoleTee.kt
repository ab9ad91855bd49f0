/*
 * Holds one hole's data for a single tee (distance, par, stroke index, coordinate) and reports
 * whether the hole is a par 3.
 */
package com.dramebex.hole19.uilegacy.courses.common.domain

import hole19.location.models.Coordinate

data class CourseHoleTee(
        val id: Long,
        val holeSequence: Int,
        val distance: Float,
        val par: Int,
        val strokeIndex: Int,
        val coordinate: Coordinate
) {

    val isPar3 get() = par == 3

}
