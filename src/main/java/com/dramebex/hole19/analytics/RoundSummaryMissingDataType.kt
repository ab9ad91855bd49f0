/*
 * Three constants keyed gps_only, gps_score and strokes_only after their names.
 */
package com.dramebex.hole19.analytics

enum class RoundSummaryMissingDataType(val key: String) {
    GPS_ONLY("gps_only"),
    GPS_SCORE("gps_score"),
    STROKES_ONLY("strokes_only"),
}
