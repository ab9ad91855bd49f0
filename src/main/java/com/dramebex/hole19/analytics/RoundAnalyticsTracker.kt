/*
 * Turns round activity into analytics events passed to AnalyticsTracker.track, from two kinds of
 * input. Counter methods only forward to RoundAnalytics (and its wearAnalytics), GpsAnalytics and
 * FlyoverAnalytics, which hold per-round state between calls. The saved and deleted events read
 * that state together with a RoundAnalyticsInfo snapshot and then call resetRoundCounters, so
 * activity must be counted before those calls to be included. Screen, setup and score events are
 * built straight from their arguments, and a played-round count becomes a round number by adding
 * one.
 */
package com.dramebex.hole19.analytics

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.domain.analytics.models.RoundAnalyticsInfo
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.ui.rounds.common.adapters.HoleChangeType
import hole19.shared.domain.models.round.SimpleInputUpdatedField
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Round analytics: keeps the per-round usage counters (RoundAnalytics, FlyoverAnalytics,
 * GpsAnalytics) and sends the round events built from them and from the round's analytics info.
 * The counters start again once a round is saved or deleted.
 */
class RoundAnalyticsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val roundAnalytics: RoundAnalytics,
    private val gpsAnalytics: GpsAnalytics,
    private val flyoverAnalytics: FlyoverAnalytics,
    private val roundPreferences: PhoneRoundPreferences,
) {
    // For the counters callers bump outside a coroutine.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    //region usage counters
    suspend fun setCloseUsingWatch() = roundAnalytics.setCloseUsingWatch()

    /**
     * No member of this region sends an event: each records state in RoundAnalytics, GpsAnalytics
     * or FlyoverAnalytics, or exposes it, and the round saved and deleted events read that state
     * before resetRoundCounters calls reset on all three.
     */
    suspend fun setInputUsingWatch() = roundAnalytics.setInputUsingWatch()

    suspend fun setInputUsingPhone() = roundAnalytics.setInputUsingPhone()

    suspend fun setUsedWatch(watch: WearableAppPlatform) = roundAnalytics.setUsedWatch(watch)

    /**
     * The layers use different words: a wear shot tracker click here calls RoundAnalytics' watch
     * shot tracker usages, and on the next line wear saved shots map to watch saved shots.
     */
    suspend fun incrementWearShotTrackerClicked() = roundAnalytics.incrementWatchShotTrackerUsages()

    suspend fun incrementWearShotTrackerSaved() = roundAnalytics.incrementWatchShotTrackerSavedShots()

    /**
     * Always passes true; nothing in this class sets the flag to false, and the saved and deleted
     * events send wear.flyoverMapMoved() as wearFlyoverMapMoved.
     */
    suspend fun onWearFlyoverMapMoved() = roundAnalytics.wearAnalytics.setFlyoverMapMoved(true)

    /**
     * The saved and deleted events send wear.flyoverOpenCount() as wearFlyoverOpenCount.
     */
    suspend fun incrementWearFlyoverSeenCount() = roundAnalytics.wearAnalytics.incrementFlyoverOpenCount()

    /**
     * The saved and deleted events send roundAnalytics.numberOfTrackedShotsSavedLies() as
     * numberOfTrackedShotsSavedLie.
     */
    suspend fun incrementShotTrackerLieSaved() = roundAnalytics.incrementShotTrackerLieSaved()

    /**
     * The notes counters are bumped on roundAnalytics but read back in the events through
     * roundAnalytics.phoneAnalytics (numberOfNotesOpened, numberOfNotesCreated).
     */
    suspend fun incrementNumberOfNotesOpened() = roundAnalytics.incrementNumberOfNotesOpened()

    suspend fun incrementNumberOfNotesCreated() = roundAnalytics.incrementNumberOfNotesCreated()

    /**
     * The events send phone.numberOfTrackedShotsSaved() both alone, as
     * numberOfTrackedShotsSavedPhone, and added to the watch count, as numberOfTrackedShotsSaved.
     */
    suspend fun incrementPhoneNumberOfShotsSaved() = roundAnalytics.incrementPhoneNumberOfShotsSaved()

    /**
     * Adds a count given by the caller rather than one, so a batch of deleted shots takes one
     * call; the number is passed on without any check, zero or negative included.
     */
    suspend fun incrementPhoneNumberOfShotsDeleted(shots: Int) = roundAnalytics.incrementNumberOfShotsDeleted(shots)

    /**
     * Not suspend: the increment runs later on the IO dispatcher in this class's own scope and the
     * caller does not wait, so a trackRoundSaved that follows at once may read the count before
     * this increment lands. The SupervisorJob keeps one failed launch from cancelling the scope,
     * so later increments still run.
     */
    fun incrementPhoneShotTrackerCount() {
        scope.launch { roundAnalytics.incrementPhoneShotTrackerCount() }
    }

    fun addGpsAccuracy(accuracy: Float) = gpsAnalytics.add(accuracy)

    /**
     * The saved event sends gpsAnalytics.bannerOpened as gpsBannerOpened; the deleted event sends
     * no GPS values.
     */
    fun gpsAccuracyBannerOpened() = gpsAnalytics.setAccuracyBannerOpened()

    /**
     * The saved and deleted events send the total hole changes plus the swipe, arrow and hole-list
     * counts, the last as numOfHoleChangesTabBar; a total above zero also makes flyoverUsed()
     * true.
     */
    suspend fun trackHoleChange(type: HoleChangeType) = flyoverAnalytics.trackHoleChange(type)

    /**
     * Hands out FlyoverAnalytics' flow as it is; this class never emits to it and reads the count
     * through numberOfTargetMoves() instead.
     */
    fun observeTargetMoves(): Flow<Int> = flyoverAnalytics.targetMovesFlow
    //endregion

    //region score input
    /**
     * The user's own score input on the phone. Only the counted fields (strokes, putts, sand shots,
     * penalties) are tracked, and only when their value changed.
     */
    fun trackScoreInput(
        oldValue: HoleSimpleInput,
        newValue: HoleSimpleInput,
        holeNumber: Int,
        field: SimpleInputUpdatedField,
        roundGroupToken: String?,
    ) {
        // Picks the input type and the old and new values for the edited field, e.g. PUTTS with
        // numPutts 2 before and 3 after gives (PUTTS, 2, 3); any other field returns here, so no
        // event is sent for it.
        val (inputType, from, to) = when (field) {
            SimpleInputUpdatedField.STROKES -> Triple(ScoreInputType.STROKES, oldValue.numStrokes, newValue.numStrokes)
            SimpleInputUpdatedField.PUTTS -> Triple(ScoreInputType.PUTTS, oldValue.numPutts, newValue.numPutts)
            SimpleInputUpdatedField.SANDSHOTS -> Triple(ScoreInputType.SAND_SHOTS, oldValue.numSandShots, newValue.numSandShots)
            SimpleInputUpdatedField.PENALTIES -> Triple(ScoreInputType.PENALTIES, oldValue.numPenalties, newValue.numPenalties)
            else -> return
        }
        // Unchanged values send nothing, e.g. strokes going from 4 to 4 when the same number is
        // entered again.
        if (from == to) return
        // destinationPlayer is null for the user's own input and device is always PHONE; the round
        // group token is passed on even when null.
        analyticsTracker.track(
            AnalyticsEvent.ScoreInput(
                destinationPlayer = null,
                hole = holeNumber,
                device = Device.PHONE,
                from = from,
                to = to,
                inputType = inputType,
                roundGroupCreationToken = roundGroupToken,
            )
        )
    }

    /**
     * Strokes entered for another player of the round, from the phone or the watch.
     */
    fun trackMultiplayerInput(
        oldStrokes: Int,
        newStrokes: Int,
        roundSequence: Int,
        device: Device,
        playerId: String?,
        roundGroupToken: String?,
    ) {
        // Same rule as trackScoreInput: 5 to 5 sends nothing, 5 to 6 sends one event.
        if (oldStrokes == newStrokes) return
        // The hole slot carries roundSequence and the input type is always STROKES; playerId and
        // the token go through as given, null included.
        analyticsTracker.track(
            AnalyticsEvent.ScoreInput(
                destinationPlayer = playerId,
                hole = roundSequence,
                device = device,
                from = oldStrokes,
                to = newStrokes,
                inputType = ScoreInputType.STROKES,
                roundGroupCreationToken = roundGroupToken,
            )
        )
    }
    //endregion

    //region round screens
    fun trackRoundSummaryOpened(
        serverId: Long?,
        facilityId: String,
        coursePublicId: String,
        clientId: String,
        courseName: String,
        fromScreen: RoundSummaryFromScreen,
        totalCompletedRounds: Int,
    ) {
        // Arguments are positional and four of them are Strings (clientId, facilityId,
        // coursePublicId, courseName), so a reorder of RoundSummaryOpen's parameters would still
        // compile but put values in other fields; totalCompletedRounds 4 is sent as round number
        // 5.
        analyticsTracker.track(
            AnalyticsEvent.RoundSummaryOpen(
                fromScreen,
                serverId,
                clientId,
                facilityId,
                coursePublicId,
                courseName,
                roundStartedNumber(totalCompletedRounds),
            )
        )
    }

    /**
     * contributionLevel is the value turned into the round number here, so a level of 2 is sent as
     * 3.
     */
    fun trackRoundReviewStarted(
        roundId: Long?,
        creationToken: String,
        courseName: String,
        courseId: String,
        facilityId: String,
        contributionLevel: Int,
    ) {
        // courseId fills the position that the other screen events fill with coursePublicId.
        analyticsTracker.track(
            AnalyticsEvent.RoundReviewStarted(
                roundId,
                creationToken,
                facilityId,
                courseId,
                courseName,
                roundStartedNumber(contributionLevel),
            )
        )
    }

    /**
     * madeChanges leads the positional arguments, ahead of the round and course ids; playedRounds
     * 0 is sent as round number 1.
     */
    fun trackRoundReviewEnded(
        serverId: Long?,
        roundCreationToken: String,
        facilityId: String,
        courseName: String,
        coursePublicId: String,
        playedRounds: Int,
        madeChanges: Boolean,
    ) {
        analyticsTracker.track(
            AnalyticsEvent.RoundReviewEnded(
                madeChanges,
                serverId,
                roundCreationToken,
                facilityId,
                coursePublicId,
                courseName,
                roundStartedNumber(playedRounds),
            )
        )
    }

    /**
     * newValue defaults to null, so callers that leave it out send null; isRoundInProgress and
     * newValue are the last two positional arguments.
     */
    fun trackFlyoverButtonClick(
        serverId: Long?,
        roundCreationToken: String,
        facilityId: String,
        courseName: String,
        coursePublicId: String,
        playedRounds: Int,
        buttonType: FlyoverButtonType,
        isRoundInProgress: Boolean,
        newValue: Boolean? = null,
    ) {
        analyticsTracker.track(
            AnalyticsEvent.FlyoverButtonTapped(
                buttonType,
                serverId,
                roundCreationToken,
                facilityId,
                coursePublicId,
                courseName,
                roundStartedNumber(playedRounds),
                isRoundInProgress,
                newValue,
            )
        )
    }

    /**
     * The method speaks of a bottom sheet while the event is RoundOpenTabBar; gesture is passed
     * last.
     */
    fun trackBottomSheetOpened(
        roundServerId: Long?,
        roundCreationToken: String,
        facilityId: String,
        courseName: String,
        coursePublicId: String,
        playedRounds: Int,
        gesture: TabBarPresentationGesture,
    ) {
        analyticsTracker.track(
            AnalyticsEvent.RoundOpenTabBar(
                roundServerId,
                roundCreationToken,
                facilityId,
                coursePublicId,
                courseName,
                roundStartedNumber(playedRounds),
                gesture,
            )
        )
    }
    //endregion

    //region round lifecycle
    fun trackRoundSetup(
        roundCreationToken: String,
        roundGroupCreationToken: String,
        launchContext: RoundSetupLaunchContext,
        roundsPlayed: Int,
        distanceToCourseMeters: Int?,
    ) {
        // distanceToCourseMeters may be null and is then sent as null; roundsPlayed 9 becomes
        // round number 10.
        analyticsTracker.track(
            AnalyticsEvent.RoundSetup(
                launchContext,
                roundCreationToken,
                roundGroupCreationToken,
                roundStartedNumber(roundsPlayed),
                distanceToCourseMeters,
            )
        )
    }

    /**
     * Reads only the info snapshot and the private mode preference: no counter is read or reset,
     * unlike the saved and deleted events, and the round number is taken from info as is rather
     * than through roundStartedNumber.
     */
    suspend fun trackRoundStarted(
        info: RoundAnalyticsInfo,
        origin: RoundOrigin,
        setup: FormationSetup?,
    ) {
        val round = info.roundAnalytics
        val course = info.courseAnalytics
        // Formation data may be null, and then the three group fields below are null too.
        val formation = round.roundFormationData
        // leaderboard is the inverse of the private mode preference read at this moment, while
        // privateMode is the round's own value; a null startedAt becomes an empty string and a
        // null userHandicap stays null.
        analyticsTracker.track(
            AnalyticsEvent.RoundStarted(
                courseId = course.facilityId,
                scoringMode = round.scoringMode,
                handicap = round.handicap,
                playingHandicap = round.playingHandicap,
                inputMode = round.inputMode,
                multiplayerGameMode = round.gameMode,
                tee = round.teeName,
                multiplayer = round.isMultiplayer,
                numberOfPlayers = info.numberOfPlayers,
                hcpRound = round.isHcp,
                premiumMap = course.hasHighResImagesSaved,
                autoChangeHole = info.autoChangeHole,
                numberOfHolesWithNotes = info.numberOfHolesWithNotes.toLong(),
                matchPlay = round.isMatchplay,
                leaderboard = !roundPreferences.isPrivateModeOn(),
                roundId = round.serverId,
                creationToken = round.roundCreationToken,
                roundGroupCreationToken = round.roundGroupCreationToken,
                courseIdentityId = course.coursePublicId,
                courseName = course.courseName,
                roundStartedNumber = info.roundStartedNumber,
                distanceToCourseInMeters = info.userDistanceToCourseInMeters,
                distanceArcs = round.distanceArcsVisible,
                startType = round.startType,
                origin = origin,
                draw = setup,
                numberGroups = formation?.numberOfFormations,
                myGroup = formation?.myFormation,
                myPosition = formation?.myPosition,
                userHandicap = info.userHandicap?.toDouble(),
                startTime = round.startedAt.orEmpty(),
                scheduledTime = round.scheduledTo,
                sgBetterBallCount = round.sgBetterBallCount,
                sgInGroupCount = round.sgInGroupCount,
                privateMode = round.privateMode,
            )
        )
    }

    /**
     * rating is the round's rating given on saving; the saved event does not carry it.
     */
    suspend fun trackRoundSaved(
        info: RoundAnalyticsInfo,
        fromScreen: RoundSavedFromScreen,
        @Suppress("UNUSED_PARAMETER") rating: Float? = null,
    ) {
        val round = info.roundAnalytics
        val course = info.courseAnalytics
        val formation = round.roundFormationData
        // phone and wear are the live counters held by the injected RoundAnalytics, not part of
        // info, so they hold whatever was counted since the last reset.
        val phone = roundAnalytics.phoneAnalytics
        val wear = roundAnalytics.wearAnalytics
        // A null duration becomes 0, and the same value fills both roundDuration and
        // durationMinutes, e.g. 95 minutes sends 95 twice.
        val durationMinutes = round.durationInMinutes ?: 0L
        // numberOfTrackedShotsSaved adds the phone and watch counts, e.g. 3 and 2 give 5 while the
        // phone and watch fields carry 3 and 2; inputScore is true only when numberOfStrokes is
        // above zero; fields set to null here, such as watchDurationMinutes and shareToFeed, are
        // null on every call.
        analyticsTracker.track(
            AnalyticsEvent.RoundSaved(
                handicap = round.handicap,
                playingHandicap = round.playingHandicap,
                numberOfPlayedHoles = round.numberOfPlayedHoles,
                numberOfStrokes = round.numberOfStrokes,
                fromScreen = fromScreen,
                wearable = wear.wearable(),
                wearableGpsSourceIsWearable = null,
                shotTrackerUsedPhoneTimesUsed = phone.shotTrackerNumbersOfUse(),
                didInputUsingPhone = phone.didInput(),
                didInputUsingWatch = wear.didInput(),
                didCloseUsingWatch = wear.didClose(),
                startedAt = round.startedAt.orEmpty(),
                endedAt = round.endedAt.orEmpty(),
                multiplayer = round.isMultiplayer,
                numberOfPlayers = info.numberOfPlayers,
                roundDuration = durationMinutes,
                durationMinutes = durationMinutes,
                watchDurationMinutes = null,
                hcpRound = round.isHcp,
                inputMode = round.inputMode,
                multiplayerGameMode = round.gameMode,
                numberOfTargetMoves = flyoverAnalytics.numberOfTargetMoves(),
                autoChangeHole = info.autoChangeHole,
                numberOfHolesWithNotes = info.numberOfHolesWithNotes.toLong(),
                numberOfNotesCreated = phone.numberOfNotesCreated(),
                numberOfNotesOpened = phone.numberOfNotesOpened(),
                matchPlay = round.isMatchplay,
                flyoverUsed = flyoverUsed(),
                averageGpsAccuracy = gpsAnalytics.avg().toDouble(),
                gpsBannerOpened = gpsAnalytics.bannerOpened,
                batteryDifference = round.batteryUsage?.toDouble(),
                batteryDifferenceWatch = null,
                numberOfTrackedShotsSaved = phone.numberOfTrackedShotsSaved() + wear.numberOfTrackedShotsSaved(),
                numberOfTrackedShotsDeleted = phone.numberOfShotsDeleted(),
                changeHoleWatchTimesUsed = null,
                shotTrackerWatchTimesUsed = wear.numberOfShotTrackerUsages(),
                numberOfTrackedShotsSavedWatch = wear.numberOfTrackedShotsSaved(),
                numberOfTrackedShotsSavedPhone = phone.numberOfTrackedShotsSaved(),
                numberOfTrackedShotsSavedLie = roundAnalytics.numberOfTrackedShotsSavedLies(),
                inputScore = round.numberOfStrokes > 0,
                aggregateScore = round.aggregateScore,
                wearFlyoverOpenCount = wear.flyoverOpenCount(),
                wearFlyoverMapMoved = wear.flyoverMapMoved(),
                screenOnMinutes = null,
                screenBrightness = null,
                roundId = round.serverId,
                creationToken = round.roundCreationToken,
                roundGroupCreationToken = round.roundGroupCreationToken,
                courseId = course.facilityId,
                courseIdentityId = course.coursePublicId,
                courseName = course.courseName,
                roundStartedNumber = info.roundStartedNumber,
                numOfHoleChanges = flyoverAnalytics.numberOfHoleChanges(),
                numOfHoleChangesSwipe = flyoverAnalytics.numberOfHoleChangesSwipe(),
                numOfHoleChangesArrow = flyoverAnalytics.numberOfHoleChangesArrow(),
                numOfHoleChangesTabBar = flyoverAnalytics.numberOfHoleChangesHoleList(),
                scoringMode = round.scoringMode,
                distanceArcs = round.distanceArcsVisible,
                addedIncompleteScore = null,
                finishedWithIncompleteScore = null,
                numberGroups = formation?.numberOfFormations,
                myGroup = formation?.myFormation,
                myPosition = formation?.myPosition,
                sgBetterBallCount = round.sgBetterBallCount,
                sgInGroupCount = round.sgInGroupCount,
                privateMode = round.privateMode,
                excludeFromStats = round.excludedFromStats,
                shareToFeed = null,
            )
        )
        // Runs after the event is built so the event carries this round's counts; called earlier,
        // the event would read reset values. Counts gathered after this call start from the reset
        // state.
        resetRoundCounters()
    }

    /**
     * Built from the same sources as the saved event with a smaller field set, with no handicap,
     * start or end time, GPS or battery values, and it ends with the same reset.
     */
    suspend fun trackRoundDeleted(info: RoundAnalyticsInfo, fromScreen: RoundDeleteFromScreen) {
        val round = info.roundAnalytics
        val course = info.courseAnalytics
        val formation = round.roundFormationData
        val phone = roundAnalytics.phoneAnalytics
        val wear = roundAnalytics.wearAnalytics
        // Same rule as the saved event: a null duration is sent as 0 in both duration fields.
        val durationMinutes = round.durationInMinutes ?: 0L
        analyticsTracker.track(
            AnalyticsEvent.RoundDeleted(
                numberOfPlayedHoles = round.numberOfPlayedHoles,
                numberOfStrokes = round.numberOfStrokes,
                fromScreen = fromScreen,
                wearable = wear.wearable(),
                shotTrackerUsedPhoneTimesUsed = phone.shotTrackerNumbersOfUse(),
                roundDuration = durationMinutes,
                durationMinutes = durationMinutes,
                numberOfTargetMoves = flyoverAnalytics.numberOfTargetMoves(),
                autoChangeHole = info.autoChangeHole,
                numberOfHolesWithNotes = info.numberOfHolesWithNotes.toLong(),
                numberOfNotesCreated = phone.numberOfNotesCreated(),
                numberOfNotesOpened = phone.numberOfNotesOpened(),
                matchPlay = round.isMatchplay,
                flyoverUsed = flyoverUsed(),
                numberOfTrackedShotsSaved = phone.numberOfTrackedShotsSaved() + wear.numberOfTrackedShotsSaved(),
                numberOfTrackedShotsDeleted = phone.numberOfShotsDeleted(),
                shotTrackerWatchTimesUsed = wear.numberOfShotTrackerUsages(),
                numberOfTrackedShotsSavedWatch = wear.numberOfTrackedShotsSaved(),
                numberOfTrackedShotsSavedPhone = phone.numberOfTrackedShotsSaved(),
                numberOfTrackedShotsSavedLie = roundAnalytics.numberOfTrackedShotsSavedLies(),
                wearFlyoverOpenCount = wear.flyoverOpenCount(),
                wearFlyoverMapMoved = wear.flyoverMapMoved(),
                multiplayerGameMode = round.gameMode,
                inputMode = round.inputMode,
                roundId = round.serverId,
                creationToken = round.roundCreationToken,
                roundGroupCreationToken = round.roundGroupCreationToken,
                courseId = course.facilityId,
                courseIdentityId = course.coursePublicId,
                courseName = course.courseName,
                roundStartedNumber = info.roundStartedNumber,
                numOfHoleChanges = flyoverAnalytics.numberOfHoleChanges(),
                numOfHoleChangesSwipe = flyoverAnalytics.numberOfHoleChangesSwipe(),
                numOfHoleChangesArrow = flyoverAnalytics.numberOfHoleChangesArrow(),
                numOfHoleChangesTabBar = flyoverAnalytics.numberOfHoleChangesHoleList(),
                scoringMode = round.scoringMode,
                distanceArcs = round.distanceArcsVisible,
                addedIncompleteScore = null,
                finishedWithIncompleteScore = null,
                numberGroups = formation?.numberOfFormations,
                myGroup = formation?.myFormation,
                myPosition = formation?.myPosition,
                sgBetterBallCount = round.sgBetterBallCount,
                sgInGroupCount = round.sgInGroupCount,
                privateMode = round.privateMode,
            )
        )
        // GpsAnalytics is reset here as well, though this event sends none of its values.
        resetRoundCounters()
    }
    //endregion

    // The flyover counts as used once the map was moved or the hole changed on it.
    private suspend fun flyoverUsed(): Boolean =
        flyoverAnalytics.numberOfTargetMoves() > 0 ||
            flyoverAnalytics.numberOfPlayerMoves() > 0 ||
            flyoverAnalytics.numberOfHoleChanges() > 0

    /**
     * Resets the three counter holders in turn; if one call throws, the later ones are skipped and
     * the exception reaches trackRoundSaved or trackRoundDeleted after the event was already
     * passed to track.
     */
    private suspend fun resetRoundCounters() {
        roundAnalytics.reset()
        flyoverAnalytics.reset()
        gpsAnalytics.reset()
    }

    // Same count as RoundAnalyticsInfo.roundStartedNumber: the rounds played so far plus this one.
    private fun roundStartedNumber(playedRounds: Int): Int = playedRounds + 1
}
