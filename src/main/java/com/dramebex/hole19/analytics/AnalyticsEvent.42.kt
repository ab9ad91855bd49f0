/*
 * Declares a sealed hierarchy of analytics events whose one shown subtype, RoundDeleted, holds a
 * flat snapshot of counts, flags and identifiers describing a round, all supplied together when
 * the event is built.
 */
package com.dramebex.hole19.analytics

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Because the class is sealed, its direct subtypes must sit in the same module and package, so a
 * when over AnalyticsEvent can be exhaustive without an else branch.
 */
sealed class AnalyticsEvent {
  /**
   * As a data class, equals, hashCode and copy cover every constructor property. No property has a
   * default, so each must be passed at construction; nullable ones such as wearable, roundId or
   * myGroup may be null.
   */
  @StabilityInferred(parameters = 0)
  data class RoundDeleted(
    val numberOfPlayedHoles: Int,
    val numberOfStrokes: Int,
    val fromScreen: RoundDeleteFromScreen,
    val wearable: WearableAppPlatform?,
    val shotTrackerUsedPhoneTimesUsed: Int,
    val roundDuration: Long,
    val durationMinutes: Long,
    val numberOfTargetMoves: Int,
    val autoChangeHole: Boolean,
    val numberOfHolesWithNotes: Long,
    val numberOfNotesCreated: Long,
    val numberOfNotesOpened: Long,
    val matchPlay: Boolean,
    val flyoverUsed: Boolean,
    val numberOfTrackedShotsSaved: Int,
    val numberOfTrackedShotsDeleted: Int,
    val shotTrackerWatchTimesUsed: Int,
    val numberOfTrackedShotsSavedWatch: Int,
    val numberOfTrackedShotsSavedPhone: Int,
    val numberOfTrackedShotsSavedLie: Int,
    val wearFlyoverOpenCount: Int,
    val wearFlyoverMapMoved: Boolean,
    val multiplayerGameMode: MultiplayerGameMode?,
    val inputMode: InputMode,
    val roundId: Long?,
    val creationToken: String,
    val roundGroupCreationToken: String?,
    val courseId: String?,
    val courseIdentityId: String?,
    val courseName: String,
    val roundStartedNumber: Int,
    val numOfHoleChanges: Int,
    val numOfHoleChangesSwipe: Int,
    val numOfHoleChangesArrow: Int,
    val numOfHoleChangesTabBar: Int,
    val scoringMode: ScoringMode,
    val distanceArcs: Boolean,
    val addedIncompleteScore: Boolean?,
    val finishedWithIncompleteScore: Boolean?,
    val numberGroups: Int?,
    val myGroup: Int?,
    val myPosition: Int?,
    val sgBetterBallCount: Int,
    val sgInGroupCount: Int,
    val privateMode: Boolean,
  ) : AnalyticsEvent()
}
