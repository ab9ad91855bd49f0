/*
 * Pairs each historical chart type with a key that is its name in lower case, e.g.
 * SCORE_DIFFERENTIAL with "score_differential".
 */
package com.dramebex.hole19.analytics

enum class HistoricalChartType(val key: String) {
    FAIRWAYS_HIT("fairways_hit"),
    GREENS_IN_REGULATION("greens_in_regulation"),
    PENALTIES("penalties"),
    PUTTS("putts"),
    SCORE_DIFFERENTIAL("score_differential"),
    SCORING("scoring"),
    SCRAMBLING("scrambling"),
    UP_AND_DOWN("up_and_down"),
}
