/*
 * Models analytics events as a sealed hierarchy in which each subclass fixes three things: an
 * event identifier, a flat map of snake_case parameter names to values, and the destinations it is
 * sent to. All three are handed to the base constructor when the subclass is created, so an
 * event's payload is fixed once it exists. RoundDeleted is the subclass shown here. Its
 * constructor properties are copied one by one into the parameter map. Enum-like fields such as
 * fromScreen, inputMode and scoringMode are reduced to their key, and numbers, booleans and
 * strings go in unchanged.
 */
package com.dramebex.hole19.analytics

/**
 * The three constructor values are private vals, so only code inside AnalyticsEvent's own body can
 * read them back, and a subclass can only supply them, never change them later. Because the class
 * is sealed, the set of subclasses is closed at compile time, which lets a when over
 * AnalyticsEvent be exhaustive without an else branch. The params type is Map<String, Any?>, so a
 * nullable field keeps its key with a null value rather than being dropped. For example, a
 * RoundDeleted with wearable = null still contains "wearable" mapped to null, and
 * multiplayerGameMode = null behaves the same through the ?.key call. Since the map is built with
 * mapOf, entries keep their insertion order, and a repeated key would silently keep only its last
 * value. Each new parameter therefore needs a name not already used in that subclass's map.
 */
sealed class AnalyticsEvent(
    private val event: AnalyticsEvents,
    private val params: Map<String, Any?>,
    private val destinations: Array<AnalyticsDestinations>
) {

    // Sent when a round is deleted; the round's figures go to Mixpanel and Braze.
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
        params = mapOf(
            "number_of_played_holes" to numberOfPlayedHoles,
            "number_of_strokes" to numberOfStrokes,
            "from_screen" to fromScreen.key,
            "wearable" to wearable?.key,
            "shot_tracker_used_phone_times_used" to shotTrackerUsedPhoneTimesUsed,
            "round_duration" to roundDuration,
            "duration_minutes" to durationMinutes,
            "number_of_target_moves" to numberOfTargetMoves,
            "auto_change_hole" to autoChangeHole,
            "number_of_holes_with_notes" to numberOfHolesWithNotes,
            "number_of_notes_created" to numberOfNotesCreated,
            "number_of_notes_opened" to numberOfNotesOpened,
            "match_play" to matchPlay,
            "flyover_used" to flyoverUsed,
            "number_of_tracked_shots_saved" to numberOfTrackedShotsSaved,
            "number_of_tracked_shots_deleted" to numberOfTrackedShotsDeleted,
            "shot_tracker_watch_times_used" to shotTrackerWatchTimesUsed,
            "number_of_tracked_shots_saved_watch" to numberOfTrackedShotsSavedWatch,
            "number_of_tracked_shots_saved_phone" to numberOfTrackedShotsSavedPhone,
            "number_of_tracked_shots_saved_lie" to numberOfTrackedShotsSavedLie,
            "wear_flyover_open_count" to wearFlyoverOpenCount,
            "wear_flyover_map_moved" to wearFlyoverMapMoved,
            "multiplayer_game_mode" to multiplayerGameMode?.key,
            "input_mode" to inputMode.key,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "round_group_creation_token" to roundGroupCreationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber,
            "num_of_hole_changes" to numOfHoleChanges,
            "num_of_hole_changes_swipe" to numOfHoleChangesSwipe,
            "num_of_hole_changes_arrow" to numOfHoleChangesArrow,
            "num_of_hole_changes_tab_bar" to numOfHoleChangesTabBar,
            "scoring_mode" to scoringMode.key,
            "distance_arcs" to distanceArcs,
            "added_incomplete_score" to addedIncompleteScore,
            "finished_with_incomplete_score" to finishedWithIncompleteScore,
            "number_groups" to numberGroups,
            "my_group" to myGroup,
            "my_position" to myPosition,
            "sg_better_ball_count" to sgBetterBallCount,
            "sg_in_group_count" to sgInGroupCount,
            "private_mode" to privateMode
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )
}
