/*
 * Bundles a lie change from advanced input with its end point, club and stroke count.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.OldLie

data class AdvancedInputLieUpdate(
    val lie: OldLie,
    val endLocation: Coordinate,
    val clubId: Int,
    val numStrokes: Int = 1,
)
