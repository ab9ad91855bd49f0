/*
 * Every field has a default: sequence starts at 1, and gir and fairwayHit are null until set.
 */
package com.dramebex.hole19.domain.courses.models.statistics

data class UserHoleStats(
    var sequence: Int = 1,
    var gir: Float? = null,
    var fairwayHit: Float? = null,
)
