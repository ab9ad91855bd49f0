/*
 * Immutable per-hole values: sequence defaults to 1 and both text fields default to null.
 */
package com.dramebex.hole19.uilegacy.courses.preview

data class HoleStatsViewModel(
    val sequence: Int = 1,
    val fairwayHit: String? = null,
    val gir: String? = null,
)
