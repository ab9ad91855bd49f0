/*
 * Holds one season year and how many rounds were played in it.
 */
package com.dramebex.hole19.ui.home.performance.filters.season

data class SeasonFilterData(
    val year: Int = 0,
    val totalYearRounds: Int = 0
)
