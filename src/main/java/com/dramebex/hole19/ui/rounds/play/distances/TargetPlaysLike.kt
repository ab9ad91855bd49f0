/*
 * Pairs the upper and lower plays-like distances shown for a target.
 */
package com.dramebex.hole19.ui.rounds.play.distances

data class TargetPlaysLike(val topDistance: PlaysLikeDistance, val bottomDistance: PlaysLikeDistance)
