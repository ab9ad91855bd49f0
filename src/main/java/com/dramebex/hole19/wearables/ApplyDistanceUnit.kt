/*
 * Passes the chosen distance unit to the interactors through actOnInteractors.
 */
package com.dramebex.hole19.wearables

import hole19.sharedLegacy.domain.models.DistanceUnit

internal fun RoundWearablesController.applyDistanceUnit(unit: DistanceUnit) {
    actOnInteractors { it.updateDistanceUnit(unit) }
}
