/*
 * Pairs a distance with an optional plays-like distance and elevation, and maps the elevation's
 * sign to an icon resource.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.R

data class PlaysLikeDistance(
    val actualDistance: Int,
    val playsLikeDistance: Int?,
    val elevation: Int?
) {

    /**
     * Null when the elevation is unknown; for example, an elevation of -4 gives the
     * lower-elevation icon.
     */
    val elevationIcon: Int? get() {
        return when {
            elevation == null -> null
            elevation == 0    -> R.drawable.ic_playslike_leveled
            elevation > 0     -> R.drawable.ic_playslike_higher_elevation
            else              -> R.drawable.ic_playslike_lower_elevation

        }
    }
}
