/*
 * Holds optional tee and flag coordinates, each defaulting to null.
 */
package com.dramebex.hole19.ui.rounds.play.input

import hole19.location.models.Coordinate

data class AdvancedInputInitBundle(
    val teeCoordinate: Coordinate? = null,
    val flagCoordinate: Coordinate? = null
)
