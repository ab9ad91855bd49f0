/*
 * Passes the club recommendation active flag to the interactors via actOnInteractors.
 */
package com.dramebex.hole19.wearables

internal fun RoundWearablesController.applyClubRecommendationActive(active: Boolean) {
    actOnInteractors { it.isClubRecommendationActive(active) }
}
