/*
 * One-off events: show the handicap teaser for a Float handicap, or show an error with an optional
 * message.
 */
package com.dramebex.hole19.ui.handicapcalculator.calculator

sealed interface HandicapCalculatorSideEffect {
    data class ShowHandicapTeaserScreen(val handicap: Float): HandicapCalculatorSideEffect
    data class ShowError(val message: String?): HandicapCalculatorSideEffect
}
