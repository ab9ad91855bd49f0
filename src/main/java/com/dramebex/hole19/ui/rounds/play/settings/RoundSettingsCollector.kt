/*
 * Fills the round settings screen state in one step. It combines server feature flags, the hazard
 * engine, premium access on the account, stored round preferences and flags from the round and
 * group into a single RoundSettingsUi, which replaces the current value of _roundSettings. As a
 * suspend extension of the view model, it uses that view model's use cases, engine and
 * preferences, and must run inside a coroutine.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update

// Rebuilds the whole settings state from the round, the account and the stored round preferences.
internal suspend fun RoundSettingsViewModel.collectRoundSettings(
    roundGroup: RoundGroup,
    userAccount: UserAccount,
    hasElevationMap: Deferred<Boolean>,
) {
    val userRound = roundGroup.userRound
    val distanceToHazardsFeatureOn = isServerFeatureAvailableUseCase(Feature.DISTANCE_TO_HAZARDS)
    // Hazards are looked up by the course version's public id, for every hole sequence of that
    // course.
    val hasHazards = distanceToHazardEngine.hasHazards(roundGroup.courseVersion.publicId, roundGroup.courseVersion.holes.map { it.holeSequence })
    // If either the server flag or the course's hazard data is missing, isDistanceToHazardsEnabled
    // is false.
    val useHazards = distanceToHazardsFeatureOn && hasHazards

    // The lambda ignores the prior state, so every field is overwritten. Because update is inline,
    // the await below may suspend here, and a rerun after a concurrent change repeats all these
    // reads.
    _roundSettings.update {
        // Go live is enabled when the round is not in private mode, but is only available for
        // social rounds with the friends-playing-now server flag on.
        RoundSettingsUi(
            isMatchPlay = roundGroup.isMatchplay,
            showRoundScore = userAccount.showRoundScore,
            distanceUnit = userAccount.distanceUnit,
            isStableford = roundGroup.isStableford,
            hasElevationMap = hasElevationMap.await(),
            hasPlaysLikeAccess = userAccount.hasAccessTo(PremiumFeature.PLAYS_LIKE),
            hasClubRecommendationAccess = userAccount.hasAccessTo(PremiumFeature.CLUB_RECOMMENDATION),
            isClubRecommendationOn = roundPreferences.isClubRecommendationOn(),
            hasAutoChangeHoleAccess = userAccount.hasAccessTo(PremiumFeature.AUTO_CHANGE_HOLE),
            isAutoChangeHoleOn = roundPreferences.isAutoChangeHoleOn(),
            isAdvancedInput = roundGroup.inputMode.isAdvancedInput(),
            isGpsModeOn = userRound.userSettings.isGpsModeOn,
            isAdvancedInputTutorialMode = userAccount.isAdvancedInputTutorialMode,
            isLeftHandedModeOn = roundPreferences.isLeftHandModeOn(),
            isSocialRound = roundGroup.isSocialRound,
            isOwnerRestrictedSettings = roundGroup.isOwnerRestrictedSettings,
            isRoundGroupOwner = userRound.isRoundGroupOwner,
            isMultiplayer = roundGroup.isMultiplayer,
            isAutoTargetOn = roundPreferences.isAutoTargetOn(),
            isAutoZoomOn = roundPreferences.isAutoZoomOn(),
            isGoLiveEnabled = !userRound.privateMode,
            isGoLiveAvailable = roundGroup.isSocialRound && isServerFeatureAvailableUseCase(Feature.FRIENDS_PLAYING_NOW),
            hasSmartTrailAccess = userAccount.hasAccessTo(PremiumFeature.SMART_TRAIL),
            isSmartTrailOn = roundPreferences.isSmartTrailOn(),
            isSmartTrailFeatureEnabled = isServerFeatureAvailableUseCase(Feature.AST_ENABLE_PREDICTED_SHOTS),
            hasDistanceToHazardsAccess = userAccount.hasAccessTo(PremiumFeature.DISTANCE_TO_HAZARDS),
            isDistanceToHazardsOn = roundPreferences.isDistanceToHazardsOn(),
            isDistanceToHazardsEnabled = useHazards,
        )
    }
}
