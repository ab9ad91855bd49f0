/*
 * Maps a domain strokes-gained summary into the UI cell, and the JvmName fixes the class name that
 * Java callers see.
 */
@file:JvmName("StrokesGainedCellKt")

package com.dramebex.hole19.ui.performance.home.models

import com.dramebex.hole19.domain.performance.models.UserStrokesGained
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PerformanceGameArea

/**
 * Passes the summary total through and keys each of the four area values by its game area; mapOf
 * keeps this insertion order.
 */
fun UserStrokesGained.toStrokesGainedCell(): StrokesGainedCell {
    return StrokesGainedCell(
        value = summary.totalValue,
        valuesByArea = mapOf(
            PerformanceGameArea.TeeShots to summary.teeShotsValue,
            PerformanceGameArea.Approach to summary.approachValue,
            PerformanceGameArea.ShortGame to summary.shortGameValue,
            PerformanceGameArea.Putting to summary.puttingValue
        )
    )
}
