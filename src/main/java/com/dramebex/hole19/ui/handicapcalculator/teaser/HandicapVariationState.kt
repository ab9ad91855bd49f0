/*
 * Holds the comparison result and previous handicap for display.
 */
package com.dramebex.hole19.ui.handicapcalculator.teaser

data class HandicapVariationState(
    val variation: HandicapVariation,
    val previousHandicap: Float,
    val variationValue: String,
)
