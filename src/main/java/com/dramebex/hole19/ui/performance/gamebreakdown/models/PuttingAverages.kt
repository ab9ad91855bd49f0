/*
 * Pairs per-hole and per-round putting averages, both defaulting to zero, and formats each one
 * with withOneDecimalPlace.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import hole19.core.extensions.withOneDecimalPlace

data class PuttingAverages(
    val perHole: Float = 0F,
    val perRound: Float = 0F
) {
    fun formattedPerHole(): String = perHole.withOneDecimalPlace()
    fun formattedPerRound(): String = perRound.withOneDecimalPlace()
}
