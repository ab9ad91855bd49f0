/*
 * Hands the updated golf club list unchanged to the interactors through actOnInteractors.
 */
package com.dramebex.hole19.wearables

import hole19.sharedLegacy.domain.models.club.UpdatedGolfClubList

internal fun RoundWearablesController.applyGolfClubList(list: UpdatedGolfClubList) {
    actOnInteractors { it.updateGolfClubList(list) }
}
