/*
 * Defines the closed set of effects for the handicap add-score flow. Because it is a sealed
 * interface, an exhaustive when must handle all ten cases. Data objects stand for effects with no
 * payload, and data classes carry values.
 */
package com.dramebex.hole19.ui.handicapcalculator.score

sealed interface HandicapCalculatorAddScoreSideEffect {
    data class ShowError(val message: String?) : HandicapCalculatorAddScoreSideEffect

    data class ShowCourseTees(val tees: List<HandicapCalculatorTee>) : HandicapCalculatorAddScoreSideEffect

    data class SetRatingAndSlope(val courseRating: Float, val slopeRating: Int) : HandicapCalculatorAddScoreSideEffect

    data object OpenSearchFacility : HandicapCalculatorAddScoreSideEffect

    data object ResetTeeField : HandicapCalculatorAddScoreSideEffect

    data object Finish : HandicapCalculatorAddScoreSideEffect

    data object ShowCourseTeesError : HandicapCalculatorAddScoreSideEffect

    data object TeesLoading : HandicapCalculatorAddScoreSideEffect

    /**
     * The differential is nullable, so this effect can also be sent with no value.
     */
    data class SetScoreDifferential(val scoreDifferential: Float?) : HandicapCalculatorAddScoreSideEffect

    data class SetCourseName(val fullName: String) : HandicapCalculatorAddScoreSideEffect
}
