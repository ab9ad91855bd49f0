/*
 * A distance for the round screen with optional plays-like distance and elevation. elevationIcon
 * picks a drawable by the sign of the elevation: 5 gives higher, 0 gives leveled, -3 gives lower,
 * and null gives no icon.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.R

data class RoundDistance(
        val actualDistance: Int,
        val playsLikeDistance: Int?,
        val elevation: Int?,
        val isPlaysLike: Boolean = false
) {

    val elevationIcon: Int?
        get() = elevation?.let {
            when {
                it > 0 -> R.drawable.ic_playslike_higher_elevation
                it == 0 -> R.drawable.ic_playslike_leveled
                else -> R.drawable.ic_playslike_lower_elevation
            }
        }
}
