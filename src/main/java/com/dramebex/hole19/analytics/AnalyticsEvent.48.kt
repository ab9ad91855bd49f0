package com.dramebex.hole19.analytics

/**
 * Base for analytics events. Each subclass fixes its event name, its property map and the
 * destinations it is sent to. Every event shown here goes only to MIXPANEL.
 */
abstract class AnalyticsEvent(
    events: AnalyticsEvents,
    properties: Map<String, Any?>,
    destinations: Array<AnalyticsDestinations>
) {
    /**
     * Its keys are the same as RoundReviewStarted's plus made_changes, in snake_case. A null
     * roundId, courseId or courseIdentityId is put into the map as a null value rather than left
     * out, so the key set never changes. creationToken is the only round identifier that is never
     * null.
     */
    data class RoundReviewEnded(
        val madeChanges: Boolean,
        val roundId: Long?,
        val creationToken: String,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_REVIEW_ENDED,
        mapOf(
            "made_changes" to madeChanges,
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Its keys and value types must stay in step with RoundReviewEnded so that both ends of one
     * review report the same fields, such as creation_token.
     */
    data class RoundReviewStarted(
        val roundId: Long?,
        val creationToken: String,
        val courseId: String?,
        val courseIdentityId: String?,
        val courseName: String,
        val roundStartedNumber: Int
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_REVIEW_STARTED,
        mapOf(
            "round_id" to roundId,
            "creation_token" to creationToken,
            "course_id" to courseId,
            "course_identity_id" to courseIdentityId,
            "course_name" to courseName,
            "round_started_number" to roundStartedNumber
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Unlike the review events, this is a plain class. Two instances are equal only if they are
     * the same object, and it has no copy() or generated toString().
     */
    class RoundSaved(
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
    ) : AnalyticsEvent(
        AnalyticsEvents.ROUND_SAVED,
        mapOf(),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

}
