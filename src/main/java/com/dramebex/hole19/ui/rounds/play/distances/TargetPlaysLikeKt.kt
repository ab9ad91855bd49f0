/*
 * Converts plays-like results into two display rows, with target-to-green as the top row and
 * player-to-target as the bottom row.
 */
@file:JvmName("TargetPlaysLikeKt")

package com.dramebex.hole19.ui.rounds.play.distances

import hole19.shared.features.playslike.models.PlaysLikeDistances

fun PlaysLikeDistances.mapToTargetPlaysLike(): TargetPlaysLike {
    // actualTargetToGreenDistance must be non-null, or a NullPointerException is thrown; the
    // plays-like distance and elevation may stay null.
    val topDistance = PlaysLikeDistance(
        actualDistance = actualTargetToGreenDistance!!,
        playsLikeDistance = this.targetToGreen?.distance,
        elevation = this.targetToGreen?.elevation
    )

    // Both actualPlayerToTargetDistance and playerToTarget must be non-null here; only elevation
    // tolerates null.
    val bottomDistance = PlaysLikeDistance(
        actualDistance = actualPlayerToTargetDistance!!,
        playsLikeDistance = this.playerToTarget!!.distance,
        elevation = this.playerToTarget?.elevation
    )

    return TargetPlaysLike(topDistance = topDistance, bottomDistance = bottomDistance)
}
