/*
 * Defines a closed set of round-related analytics events: starting a round edit, changing
 * dexterity, tapping round-details settings, and deleting a round. Each subclass builds a
 * string-keyed property map from its own typed constructor values. It passes that map to the base
 * class together with its AnalyticsEvents constant and a destinations array, and every subclass
 * here names only MIXPANEL. Because the base is sealed, a when over AnalyticsEvent can cover these
 * four cases exhaustively. Arguments of the source, mode and platform types are sent as their key,
 * and null arguments stay in the map as null values rather than being left out.
 */
package com.dramebex.hole19.analytics

/**
 * Consumers read only events and properties. The map is built once, in each subclass's super call,
 * from that subclass's constructor values. So two data-class instances with equal fields also
 * carry equal maps, and mapOf keeps the entries in the order they are written.
 */
sealed class AnalyticsEvent(val events: AnalyticsEvents, val properties: Map<String, Any?>, destinations: Array<AnalyticsDestinations>) {

    /**
     * Uses snake_case keys, so roundId 42 opened from some source produces "source" to source.key
     * and "round_id" to 42.
     */
    data class RoundEditStarted(val source: RoundEditSource, val roundId: Long) : AnalyticsEvent(
        events = AnalyticsEvents.ROUND_EDIT_STARTED,
        properties = mapOf(
            "source" to source.key,
            "round_id" to roundId,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The map always holds all eight keys, even when userDexterity, roundId, courseId or
     * courseIdentityId is null. For example, a null userDexterity produces "user_dexterity" to
     * null, because of the safe call on key. creationToken, courseName and roundStartedNumber can
     * never be null.
     */
    data class RoundDexterityChanged(
        val userDexterity: Dexterity?,
        val toggled: Boolean,
        val roundId: Long?,
        val creationToken: String,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int
    ) : AnalyticsEvent(
        events = AnalyticsEvents.ROUND_DEXTERITY_CHANGED,
        properties = mapOf(
            "user_dexterity" to userDexterity?.key,
            "toggled" to toggled,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Unlike the two events above, this one uses a camelCase key, "startType", so anything reading
     * the map must match that exact spelling.
     */
    data class RoundDetailsSettingsTap(val startType: RoundStartType) : AnalyticsEvent(
        events = AnalyticsEvents.ROUND_DETAILS_SETTINGS_TAP,
        properties = mapOf("startType" to startType.key),

        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Each constructor parameter becomes one entry whose key is exactly the parameter's own
     * camelCase name. A new field is therefore sent only if it is also added to the map below.
     * roundDuration and durationMinutes are passed through as given, with no conversion here.
     * wearable and multiplayerGameMode go through a safe call on key and become null when absent.
     * The nullable Boolean and Int fields, such as addedIncompleteScore or myGroup, are stored as
     * null as well, not dropped.
     */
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
    ) : AnalyticsEvent(
        events = AnalyticsEvents.ROUND_DELETED,
        properties = mapOf(
            "numberOfPlayedHoles" to numberOfPlayedHoles,
            "numberOfStrokes" to numberOfStrokes,
            "fromScreen" to fromScreen.key,
            "wearable" to wearable?.key,
            "shotTrackerUsedPhoneTimesUsed" to shotTrackerUsedPhoneTimesUsed,
            "roundDuration" to roundDuration,
            "durationMinutes" to durationMinutes,
            "numberOfTargetMoves" to numberOfTargetMoves,
            "autoChangeHole" to autoChangeHole,
            "numberOfHolesWithNotes" to numberOfHolesWithNotes,
            "numberOfNotesCreated" to numberOfNotesCreated,
            "numberOfNotesOpened" to numberOfNotesOpened,
            "matchPlay" to matchPlay,
            "flyoverUsed" to flyoverUsed,
            "numberOfTrackedShotsSaved" to numberOfTrackedShotsSaved,
            "numberOfTrackedShotsDeleted" to numberOfTrackedShotsDeleted,
            "shotTrackerWatchTimesUsed" to shotTrackerWatchTimesUsed,
            "numberOfTrackedShotsSavedWatch" to numberOfTrackedShotsSavedWatch,
            "numberOfTrackedShotsSavedPhone" to numberOfTrackedShotsSavedPhone,
            "numberOfTrackedShotsSavedLie" to numberOfTrackedShotsSavedLie,
            "wearFlyoverOpenCount" to wearFlyoverOpenCount,
            "wearFlyoverMapMoved" to wearFlyoverMapMoved,
            "multiplayerGameMode" to multiplayerGameMode?.key,
            "inputMode" to inputMode.key,
            "roundId" to roundId,
            "creationToken" to creationToken,
            "roundGroupCreationToken" to roundGroupCreationToken,

            "courseId" to courseId,
            "courseIdentityId" to courseIdentityId,
            "courseName" to courseName,
            "roundStartedNumber" to roundStartedNumber,
            "numOfHoleChanges" to numOfHoleChanges,
            "numOfHoleChangesSwipe" to numOfHoleChangesSwipe,
            "numOfHoleChangesArrow" to numOfHoleChangesArrow,
            "numOfHoleChangesTabBar" to numOfHoleChangesTabBar,
            "scoringMode" to scoringMode.key,
            "distanceArcs" to distanceArcs,
            "addedIncompleteScore" to addedIncompleteScore,
            "finishedWithIncompleteScore" to finishedWithIncompleteScore,
            "numberGroups" to numberGroups,
            "myGroup" to myGroup,
            "myPosition" to myPosition,
            "sgBetterBallCount" to sgBetterBallCount,
            "sgInGroupCount" to sgInGroupCount,
            "privateMode" to privateMode,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

}
