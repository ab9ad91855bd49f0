/*
 * Holds one round's settings as flat values: scoring format, distance unit, access flags and input
 * or display modes.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * Equality compares every field, so changing any flag makes a distinct value.
 */
data class RoundSettingsUiModel(
    val isMatchPlay: Boolean,
    val showRoundScore: Boolean,
    val distanceUnit: DistanceUnit,
    val isStableford: Boolean,
    val hasClubRecommendationAccess: Boolean,
    val hasPlaysLikeAccess: Boolean,
    val hasElevationMap: Boolean,
    val hasAutoChangeHoleAccess: Boolean,
    val isAdvancedInput: Boolean,
    val gpsModeOn: Boolean,
    val leftHandedModeOn: Boolean,
    val isAdvancedInputTutorialMode: Boolean

)
