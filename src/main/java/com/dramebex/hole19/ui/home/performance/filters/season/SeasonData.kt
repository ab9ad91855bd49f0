/*
 * Holds one year and how many rounds were played in it.
 */
package com.dramebex.hole19.ui.home.performance.filters.season

data class SeasonData(
    val year: Int,
    val totalYearRounds: Int,
)
