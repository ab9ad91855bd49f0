/*
 * Holds average penalties per hole and per round, zero by default, each formatted to one decimal
 * place.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import hole19.core.extensions.withOneDecimalPlace

data class PenaltiesAverages(
    val perHole: Float = 0f,
    val perRound: Float = 0f
) {
    fun formattedPerHole(): String = perHole.withOneDecimalPlace()
    fun formattedPerRound(): String = perRound.withOneDecimalPlace()
}
