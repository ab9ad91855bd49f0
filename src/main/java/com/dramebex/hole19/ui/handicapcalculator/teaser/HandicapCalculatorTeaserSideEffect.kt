/*
 * One-off teaser screen events; only ShowError carries data, an optional message.
 */
package com.dramebex.hole19.ui.handicapcalculator.teaser

sealed interface HandicapCalculatorTeaserSideEffect {
    data object NewHandicap: HandicapCalculatorTeaserSideEffect
    data object HandicapUpdated: HandicapCalculatorTeaserSideEffect
    data class ShowError(val message: String?): HandicapCalculatorTeaserSideEffect
}
