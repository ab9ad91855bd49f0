/*
 * Holds the analytics payload for a saved round as one immutable value, with equality rules tuned
 * for comparing two such payloads. The abstract base is the common type, and RoundSaved is the
 * only subtype here. Its two equalPropertiesMinus overloads copy the event with caller-supplied
 * values for a fixed set of fields and compare that copy against the event itself. The comparison
 * runs through the hand-written equals, so they share its floating-point rules. Neither overload
 * changes the receiver, and no call order is required.
 */
package com.dramebex.hole19.analytics

/**
 * The abstract base declares no members of its own, so it serves only as a common type that event
 * values can be passed around as.
 */
abstract class AnalyticsEvent {

    // Values recorded when a round is saved.
    data class RoundSaved(
            val handicap: Double?,
            val playingHandicap: Int?,
            val numberOfPlayedHoles: Int,
            val numberOfStrokes: Int,
            val fromScreen: RoundSavedFromScreen,
            val wearable: WearableAppPlatform?,
            val wearableGpsSourceIsWearable: Boolean?,
            val shotTrackerUsedPhoneTimesUsed: Int,
            val didInputUsingPhone: Boolean,
            val didInputUsingWatch: Boolean,
            val didCloseUsingWatch: Boolean,
            val startedAt: String,
            val endedAt: String,
            val multiplayer: Boolean,
            val numberOfPlayers: Int,
            val roundDuration: Long,
            val durationMinutes: Long,
            val watchDurationMinutes: Long?,
            val hcpRound: Boolean,
            val inputMode: InputMode,
            val multiplayerGameMode: MultiplayerGameMode?,
            val numberOfTargetMoves: Int,
            val autoChangeHole: Boolean,
            val numberOfHolesWithNotes: Long,
            val numberOfNotesCreated: Long,
            val numberOfNotesOpened: Long,
            val matchPlay: Boolean,
            val flyoverUsed: Boolean,
            val averageGpsAccuracy: Double,
            val gpsBannerOpened: Boolean,
            val batteryDifference: Double?,
            val batteryDifferenceWatch: Double?,
            val numberOfTrackedShotsSaved: Int,
            val numberOfTrackedShotsDeleted: Int,
            val changeHoleWatchTimesUsed: Int?,
            val shotTrackerWatchTimesUsed: Int,
            val numberOfTrackedShotsSavedWatch: Int,
            val numberOfTrackedShotsSavedPhone: Int,
            val numberOfTrackedShotsSavedLie: Int,
            val inputScore: Boolean?,
            val aggregateScore: Int?,
            val wearFlyoverOpenCount: Int,
            val wearFlyoverMapMoved: Boolean,
            val screenOnMinutes: Long?,
            val screenBrightness: Double?,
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
            val excludeFromStats: Boolean?,
            val shareToFeed: Boolean?
    ) : AnalyticsEvent() {
        // Returns true only when each of these seventeen arguments equals the receiver's current
        // value for the field of the same name. That holds because copy keeps every other field
        // identical. For example, passing matchPlay = true to an event whose matchPlay is false
        // yields false. batteryDifferenceWatch is taken as a non-null Double, so a receiver whose
        // batteryDifferenceWatch is null always yields false here.
        fun equalPropertiesMinus(
          watchDurationMinutes: Long?,

          inputMode: InputMode,
          multiplayerGameMode: MultiplayerGameMode?,
          matchPlay: Boolean,

          averageGpsAccuracy: Double,
          gpsBannerOpened: Boolean,
          batteryDifferenceWatch: Double,
          changeHoleWatchTimesUsed: Int?,
          shotTrackerWatchTimesUsed: Int,

          aggregateScore: Int?,
          scoringMode: ScoringMode,
          addedIncompleteScore: Boolean?,
          finishedWithIncompleteScore: Boolean?,
          numberGroups: Int?,
          myGroup: Int?,
          myPosition: Int?
        ): Boolean {
          // copy builds a new RoundSaved rather than mutating this one. Equality with this
          // therefore hinges only on the overridden fields, judged by the custom equals below.
          return this.copy(
            watchDurationMinutes = watchDurationMinutes,

            inputMode = inputMode,
            multiplayerGameMode = multiplayerGameMode,
            matchPlay = matchPlay,

            averageGpsAccuracy = averageGpsAccuracy,
            gpsBannerOpened = gpsBannerOpened,
            batteryDifferenceWatch = batteryDifferenceWatch,
            changeHoleWatchTimesUsed = changeHoleWatchTimesUsed,
            shotTrackerWatchTimesUsed = shotTrackerWatchTimesUsed,

            aggregateScore = aggregateScore,
            scoringMode = scoringMode,
            addedIncompleteScore = addedIncompleteScore,
            finishedWithIncompleteScore = finishedWithIncompleteScore,
            numberGroups = numberGroups,
            myGroup = myGroup,
            myPosition = myPosition
          ) == this
        }

        // Returns true only when each of these twelve arguments equals the receiver's value for
        // the field of the same name. This overload checks a different set of fields, including
        // numberOfTargetMoves, inputScore and multiplayer, and it takes none of the GPS-banner,
        // watch-battery or group-position fields.
        fun equalPropertiesMinus(
          numberOfTargetMoves: Int,
          matchPlay: Boolean,
          averageGpsAccuracy: Double,
          inputScore: Boolean?,
          changeHoleWatchTimesUsed: Int?,
          shotTrackerWatchTimesUsed: Int,
          aggregateScore: Int?,
          inputMode: InputMode,
          multiplayerGameMode: MultiplayerGameMode?,
          multiplayer: Boolean,
          addedIncompleteScore: Boolean?,
          finishedWithIncompleteScore: Boolean?
        ): Boolean {
          // The result depends on the same custom equals. For example, an averageGpsAccuracy
          // argument of NaN against a stored NaN counts as a match.
          return this.copy(
            numberOfTargetMoves = numberOfTargetMoves,
            matchPlay = matchPlay,
            averageGpsAccuracy = averageGpsAccuracy,
            inputScore = inputScore,
            changeHoleWatchTimesUsed = changeHoleWatchTimesUsed,
            shotTrackerWatchTimesUsed = shotTrackerWatchTimesUsed,
            aggregateScore = aggregateScore,
            inputMode = inputMode,
            multiplayerGameMode = multiplayerGameMode,
            multiplayer = multiplayer,
            addedIncompleteScore = addedIncompleteScore,
            finishedWithIncompleteScore = finishedWithIncompleteScore
          ) == this
        }

        // Compares every constructor property, in declaration order, and returns false at the
        // first mismatch. A property added to the constructor without a matching line here would
        // be ignored by equals while still feeding the data-class hashCode.
        override fun equals(other: Any?): Boolean {
            // A reference match short-circuits the roughly seventy field comparisons that follow.
            if (this === other) return true
            // Only RoundSaved instances can be equal, so any other AnalyticsEvent or an unrelated
            // type gives false.
            if (other !is RoundSaved) return false

            // Casting to Any? makes == use boxed Double.equals instead of IEEE comparison. Two
            // null handicaps are equal, NaN equals NaN, and 0.0 differs from -0.0.
            if ((handicap as Any?) != other.handicap) return false
            if (playingHandicap != other.playingHandicap) return false
            if (numberOfPlayedHoles != other.numberOfPlayedHoles) return false
            if (numberOfStrokes != other.numberOfStrokes) return false
            if (fromScreen != other.fromScreen) return false
            if (wearable != other.wearable) return false
            if (wearableGpsSourceIsWearable != other.wearableGpsSourceIsWearable) return false
            if (shotTrackerUsedPhoneTimesUsed != other.shotTrackerUsedPhoneTimesUsed) return false
            if (didInputUsingPhone != other.didInputUsingPhone) return false
            if (didInputUsingWatch != other.didInputUsingWatch) return false
            if (didCloseUsingWatch != other.didCloseUsingWatch) return false
            if (startedAt != other.startedAt) return false
            if (endedAt != other.endedAt) return false
            if (multiplayer != other.multiplayer) return false
            if (numberOfPlayers != other.numberOfPlayers) return false
            if (roundDuration != other.roundDuration) return false
            if (durationMinutes != other.durationMinutes) return false
            // Nullable fields compare by value, so null equals only null.
            if (watchDurationMinutes != other.watchDurationMinutes) return false
            if (hcpRound != other.hcpRound) return false
            if (inputMode != other.inputMode) return false
            if (multiplayerGameMode != other.multiplayerGameMode) return false
            if (numberOfTargetMoves != other.numberOfTargetMoves) return false
            if (autoChangeHole != other.autoChangeHole) return false
            if (numberOfHolesWithNotes != other.numberOfHolesWithNotes) return false
            if (numberOfNotesCreated != other.numberOfNotesCreated) return false
            if (numberOfNotesOpened != other.numberOfNotesOpened) return false
            if (matchPlay != other.matchPlay) return false
            if (flyoverUsed != other.flyoverUsed) return false
            // compareTo on a non-null Double uses the same total order as the boxed comparisons.
            // NaN compared to NaN gives 0 and counts as equal, while 0.0 against -0.0 gives a
            // non-zero result.
            if (averageGpsAccuracy.compareTo(other.averageGpsAccuracy) != 0) return false
            if (gpsBannerOpened != other.gpsBannerOpened) return false
            // The Any? cast applies the boxed-equality rule, so a NaN battery difference on both
            // sides is treated as equal.
            if ((batteryDifference as Any?) != other.batteryDifference) return false
            // This follows the same boxed rule, and a null watch battery difference equals only
            // another null.
            if ((batteryDifferenceWatch as Any?) != other.batteryDifferenceWatch) return false
            if (numberOfTrackedShotsSaved != other.numberOfTrackedShotsSaved) return false
            if (numberOfTrackedShotsDeleted != other.numberOfTrackedShotsDeleted) return false
            if (changeHoleWatchTimesUsed != other.changeHoleWatchTimesUsed) return false
            if (shotTrackerWatchTimesUsed != other.shotTrackerWatchTimesUsed) return false
            if (numberOfTrackedShotsSavedWatch != other.numberOfTrackedShotsSavedWatch) return false
            if (numberOfTrackedShotsSavedPhone != other.numberOfTrackedShotsSavedPhone) return false
            if (numberOfTrackedShotsSavedLie != other.numberOfTrackedShotsSavedLie) return false
            if (inputScore != other.inputScore) return false
            if (aggregateScore != other.aggregateScore) return false
            if (wearFlyoverOpenCount != other.wearFlyoverOpenCount) return false
            if (wearFlyoverMapMoved != other.wearFlyoverMapMoved) return false
            if (screenOnMinutes != other.screenOnMinutes) return false
            // Screen brightness also gets the boxed rule, keeping every Double field under one
            // equality semantics.
            if ((screenBrightness as Any?) != other.screenBrightness) return false
            if (roundId != other.roundId) return false
            // creationToken is a non-null String compared by content, so two events built
            // separately with the same token text still match.
            if (creationToken != other.creationToken) return false
            if (roundGroupCreationToken != other.roundGroupCreationToken) return false
            if (courseId != other.courseId) return false
            if (courseIdentityId != other.courseIdentityId) return false
            if (courseName != other.courseName) return false
            if (roundStartedNumber != other.roundStartedNumber) return false
            if (numOfHoleChanges != other.numOfHoleChanges) return false
            if (numOfHoleChangesSwipe != other.numOfHoleChangesSwipe) return false
            if (numOfHoleChangesArrow != other.numOfHoleChangesArrow) return false
            if (numOfHoleChangesTabBar != other.numOfHoleChangesTabBar) return false
            // scoringMode is one of the fields the first overload replaces, so it is checked here
            // like any other.
            if (scoringMode != other.scoringMode) return false
            if (distanceArcs != other.distanceArcs) return false
            if (addedIncompleteScore != other.addedIncompleteScore) return false
            if (finishedWithIncompleteScore != other.finishedWithIncompleteScore) return false
            if (numberGroups != other.numberGroups) return false
            if (myGroup != other.myGroup) return false
            if (myPosition != other.myPosition) return false
            // sgBetterBallCount and sgInGroupCount are plain Ints, and neither overload of
            // equalPropertiesMinus replaces them.
            if (sgBetterBallCount != other.sgBetterBallCount) return false
            if (sgInGroupCount != other.sgInGroupCount) return false
            if (privateMode != other.privateMode) return false
            if (excludeFromStats != other.excludeFromStats) return false
            // shareToFeed is nullable Boolean, so null, true and false are three distinct values
            // here.
            if (shareToFeed != other.shareToFeed) return false

            // Reached only after every field has passed, so the two events agree on all
            // constructor properties.
            return true
        }
    }
}
