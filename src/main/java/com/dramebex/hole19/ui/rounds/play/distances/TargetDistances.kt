/*
 * Pairs the two RoundDistance values shown as top and bottom.
 */
package com.dramebex.hole19.ui.rounds.play.distances

data class TargetDistances(
    val topDistance: RoundDistance,
    val bottomDistance: RoundDistance
)
