/*
 * Converts plays-like data into display distances, with target-to-green on top and
 * player-to-target below, and marks both as plays-like. The actual target-to-green distance, the
 * actual player-to-target distance and playerToTarget must be non-null, or the mapping throws.
 */
@file:JvmName("TargetDistancesKt")

package com.dramebex.hole19.ui.rounds.play.distances

import hole19.shared.features.playslike.models.PlaysLikeDistances

fun PlaysLikeDistances.mapToTargetDistances(): TargetDistances {
    val throughTarget = RoundDistance(
        actualDistance = actualTargetToGreenDistance!!,
        playsLikeDistance = targetToGreen?.distance,
        elevation = targetToGreen?.elevation,
        isPlaysLike = true
    )
    val targetToPlayer = RoundDistance(
        actualDistance = actualPlayerToTargetDistance!!,
        playsLikeDistance = playerToTarget!!.distance,
        elevation = playerToTarget?.elevation,
        isPlaysLike = true
    )

    return TargetDistances(topDistance = throughTarget, bottomDistance = targetToPlayer)
}
