package com.dramebex.hole19.analytics

// Analytics events; each variant passes its event type, its properties and the
// destinations it is sent to up to the base event.
sealed class AnalyticsEvent(
    event: AnalyticsEvents,
    properties: Map<String, Any?>,
    destinations: Array<AnalyticsDestinations>
) {

    // region Round Created / Deleted

    data class RoundCreated(
        val courseId: String,
        val courseIdentityId: String,
        val courseName: String,
        val scoringMode: ScoringMode,
        val inputMode: InputMode,
        val hcpRound: Boolean,
        val roundId: Long?,
        val creationToken: String,
        val roundGroupCreationToken: String,
        val startType: RoundStartType,
        val scheduledTime: String?,
        val privateMode: Boolean?
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_CREATED,
        mapOf(
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "scoring_mode" to scoringMode.key,
            "input_mode" to inputMode.key,
            "hcp_round" to hcpRound,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "round_group_creation_token" to roundGroupCreationToken,
            "startType" to startType.key,
            "scheduled_time" to scheduledTime,
            "private_mode" to privateMode
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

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
        val privateMode: Boolean
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_DELETED,
        mapOf(
            "number_of_played_holes" to numberOfPlayedHoles,
            "number_of_strokes" to numberOfStrokes,
            "fromScreen" to fromScreen.name.lowercase(),
            "wearable" to wearable?.name?.lowercase(),
            "shot_tracker_used_phone_times_used" to shotTrackerUsedPhoneTimesUsed,
            "round_duration" to roundDuration,
            "durationInMinutes" to durationMinutes,
            "numberOfTargetMoves" to numberOfTargetMoves,
            "autoChangeHole" to autoChangeHole,
            "number_of_holes_with_notes" to numberOfHolesWithNotes,
            "number_of_notes_created" to numberOfNotesCreated,
            "number_of_notes_opened" to numberOfNotesOpened,
            "matchPlay" to matchPlay,
            "flyover_used" to flyoverUsed,
            "number_of_tracked_shots_saved" to numberOfTrackedShotsSaved,
            "number_of_tracked_shots_deleted" to numberOfTrackedShotsDeleted,
            "shot_tracker_watch_times_used" to shotTrackerWatchTimesUsed,
            "number_of_tracked_shots_saved_watch" to numberOfTrackedShotsSavedWatch,
            "number_of_tracked_shots_saved_phone" to numberOfTrackedShotsSavedPhone,
            "number_of_tracked_shots_saved_lie" to numberOfTrackedShotsSavedLie,
            "wear_flyover_open_count" to wearFlyoverOpenCount,
            "wear_flyover_map_moved" to wearFlyoverMapMoved,
            "multiplayerGameMode" to multiplayerGameMode?.value,
            "input_mode" to inputMode.key,
            "roundId" to roundId,
            "creationToken" to creationToken,
            "round_group_creation_token" to roundGroupCreationToken,
            "courseId" to courseId,
            "courseIdentityId" to courseIdentityId,
            "courseName" to courseName,
            "roundStartedNumber" to roundStartedNumber,
            "numOfHoleChanges" to numOfHoleChanges,
            "numOfHoleChangesSwipe" to numOfHoleChangesSwipe,
            "numOfHoleChangesArrow" to numOfHoleChangesArrow,
            "numOfHoleChangesTabBar" to numOfHoleChangesTabBar,
            "scoring_mode" to scoringMode.key,
            "dist_arcs" to distanceArcs,
            "addedIncompleteScore" to addedIncompleteScore,
            "finishedWithIncompleteScore" to finishedWithIncompleteScore,
            "numberGroups" to numberGroups,
            "myGroup" to myGroup,
            "myPosition" to myPosition,
            "sgBetterBallCount" to sgBetterBallCount,
            "sgInGroupCount" to sgInGroupCount,
            "private_mode" to privateMode
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    // endregion

}
