/*
 * Strokes-gained cell with an optional total and per-area values, both empty by default.
 */
package com.dramebex.hole19.ui.performance.home.models

import com.dramebex.hole19.ui.performance.gamebreakdown.models.PerformanceGameArea

data class StrokesGainedCell(
    val value: Float? = null,
    val valuesByArea: Map<PerformanceGameArea, Float> = emptyMap()
) {
    companion object {
        /**
         * Fixed instance with a 4.8 total and one signed value for each of four areas.
         */
        val Sample = StrokesGainedCell(
            value = 4.8f,
            valuesByArea = mapOf(
                PerformanceGameArea.TeeShots to 2f,
                PerformanceGameArea.Approach to -3f,
                PerformanceGameArea.ShortGame to -1f,
                PerformanceGameArea.Putting to 6f
            )
        )
    }
}
