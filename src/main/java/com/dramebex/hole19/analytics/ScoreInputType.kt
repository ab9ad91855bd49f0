package com.dramebex.hole19.analytics

/**
 * The counted score field a score input changed.
 */
enum class ScoreInputType(val key: String) {
    STROKES("strokes"),
    PUTTS("putts"),
    SAND_SHOTS("sand_shots"),
    PENALTIES("penalties"),
}
