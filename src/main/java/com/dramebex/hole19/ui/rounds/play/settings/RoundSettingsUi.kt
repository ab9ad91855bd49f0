/*
 * Bundles a round's settings into one immutable value: the distance unit plus boolean flags, where
 * several features have separate access, on and enabled flags.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * Every property is a val, so instances compare by value and are changed only through copy. For
 * example, copy(isSmartTrailOn = true) returns a new instance with every other field carried over.
 * Nothing here checks that an on flag agrees with its access flag.
 */
data class RoundSettingsUi(
    val isMatchPlay: Boolean,
    val showRoundScore: Boolean,
    val distanceUnit: DistanceUnit,
    val isStableford: Boolean,
    val hasElevationMap: Boolean,
    val hasPlaysLikeAccess: Boolean,
    val hasClubRecommendationAccess: Boolean,
    val isClubRecommendationOn: Boolean,
    val hasAutoChangeHoleAccess: Boolean,
    val isAutoChangeHoleOn: Boolean,
    val isAdvancedInput: Boolean,
    val isGpsModeOn: Boolean,
    val isLeftHandedModeOn: Boolean,
    val isAdvancedInputTutorialMode: Boolean,
    val isSocialRound: Boolean,
    val isOwnerRestrictedSettings: Boolean,
    val isRoundGroupOwner: Boolean,
    val isMultiplayer: Boolean,
    val isAutoTargetOn: Boolean,
    val isAutoZoomOn: Boolean,
    val isGoLiveEnabled: Boolean,
    val isGoLiveAvailable: Boolean,
    val hasSmartTrailAccess: Boolean,
    val isSmartTrailOn: Boolean,
    val isSmartTrailFeatureEnabled: Boolean,
    val hasDistanceToHazardsAccess: Boolean,
    val isDistanceToHazardsOn: Boolean,
    val isDistanceToHazardsEnabled: Boolean
)
