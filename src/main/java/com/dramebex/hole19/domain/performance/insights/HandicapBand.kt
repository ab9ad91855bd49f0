package com.dramebex.hole19.domain.performance.insights

/**
 * The range a player's handicap falls in; each [InsightMetric] is analysed only for the bands it
 * says something useful about.
 */
enum class HandicapBand {
    LOW,
    MID,
    HIGH;

    companion object {
        fun fromHandicap(handicap: Float): HandicapBand = when {
            handicap < 10f -> LOW
            handicap < 20f -> MID
            else -> HIGH
        }
    }
}
