/*
 * Validation flags for a missing course combination or scoring mode; both default to false.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

data class InputErrorState(
    val isMissingCourseCombination: Boolean = false,
    val isMissingScoringMode: Boolean = false,
)
