/*
 * Events the highlights view model sends once to its screen: an error to show, or the viewer's
 * distance unit.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import com.dramebex.hole19.domain.exceptions.H19Exception
import hole19.sharedLegacy.domain.models.DistanceUnit

sealed interface HighlightsSideEffect {
    data class ShowError(val exception: H19Exception) : HighlightsSideEffect
    data class SetDistanceUnit(val distanceUnit: DistanceUnit) : HighlightsSideEffect
}
