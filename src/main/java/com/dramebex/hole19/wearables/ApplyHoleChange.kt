/*
 * Tells the interactors, through actOnInteractors, which hole number to change to.
 */
package com.dramebex.hole19.wearables

internal fun RoundWearablesController.applyHoleChange(hole: Int) {
    actOnInteractors { it.changeHole(hole) }
}
