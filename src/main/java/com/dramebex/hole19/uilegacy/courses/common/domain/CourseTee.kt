/*
 * Groups a tee's ratings, colour and hole list, and derives par and distance totals from that
 * list.
 */
package com.dramebex.hole19.uilegacy.courses.common.domain

import com.dramebex.hole19.domain.user.models.Gender

data class CourseTee(
        val id: Long,
        val name: String,
        val slopeRating: Int,
        val courseRating: Float,
        val rgb: String?,
        val holeTees: List<CourseHoleTee>,
        val gender: Gender? = null

) {

    /**
     * Requires both ratings to be non-zero.
     */
    fun canBeUsedToHandicapTracking() = slopeRating != 0 && courseRating != 0F
    /**
     * Throws NoSuchElementException if no hole has this sequence; with duplicates, the first match
     * wins.
     */
    fun getHoleTee(holeSequence: Int): CourseHoleTee = holeTees.first { it.holeSequence == holeSequence }

    /**
     * Both totals are computed once, at construction.
     */
    val totalPar = holeTees.sumOf { it.par }

    val totalDistance = holeTees.sumOf { it.distance.toDouble() }

}
