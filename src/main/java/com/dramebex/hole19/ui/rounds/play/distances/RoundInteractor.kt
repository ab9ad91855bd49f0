/*
 * Coordinates the state of the round being played on the phone. It reads and writes that round
 * through the repository, keyed by the round id kept in preferences, and applies score and input
 * edits through the update use case. Private mutable shared flows carry each change to subscribers
 * as read-only events, and some of these are merged with updates arriving from the watch. Several
 * setters and hole changes are also forwarded to the watch over the phone-to-wear channel. Each
 * score-changing call ends with startRoundSyncJob, and all background work runs on one MainScope
 * that onCleared cancels.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.data.database.realm.user.datasource.ClubDataSource
import com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.preferences.VolatileRoundPreferences
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.HoleAdvancedInput
import com.dramebex.hole19.domain.rounds.models.rounds.HoleScore
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateResult
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.domain.user.models.Dexterity
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel
import com.dramebex.hole19.domain.wcp.RoundWearToPhoneWCPChannel
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.flyover.view.EditMarkerEvent
import com.dramebex.hole19.ui.rounds.play.flyover.view.EditShotEvent
import com.dramebex.hole19.ui.rounds.play.flyover.view.SuggestionChangingEvent
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputUpdate
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputUpdate
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScoreBundle
import dagger.hilt.android.scopes.ActivityRetainedScoped
import hole19.core.extensions.postDelayed
import hole19.core.flow.shareInWhileSubscribed
import hole19.core.flow.stateInWhileSubscribed
import hole19.location.models.Coordinate
import hole19.shared.domain.models.TrackedShot
import hole19.shared.domain.models.round.HoleMultiplayerInput
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.models.club.UpdatedGolfClubList
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hilt keeps one instance per retained activity scope, so every screen in that scope shares these
 * flows and the single pending sync job.
 */
@ActivityRetainedScoped
class RoundInteractor @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    val roundStateBroadcaster: RoundStateBroadcaster,
    val clubDataSource: ClubDataSource,
    private val calculateMatchplayScoreUseCase: CalculateMatchplayScoreUseCase,
    val roundPreferences: PhoneRoundPreferences,
    private val roundPhoneToWearWCPChannel: RoundPhoneToWearWCPChannel,
    private val roundWearToPhoneWCPChannel: RoundWearToPhoneWCPChannel,
    private val playsLikeRepository: PhonePlaysLikeRepository,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val volatileRoundPreferences: VolatileRoundPreferences,
    val roundRepository: RoundRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
) {
    /**
     * Volatile because the delayed reset in blockInteractions writes it outside the caller's code
     * path. The JvmName renames the generated getter so it does not clash on the JVM with the
     * isBlocked() function below.
     */
    @Volatile
    @get:JvmName("isBlockedFlag")
    var isBlocked = false
    /**
     * Holds the pending sync so a later start or stop can cancel it; it is null when nothing is
     * scheduled.
     */
    private var roundSyncJob: Job? = null
    /**
     * The Main-dispatcher scope for sharing flows and for sync work; it lives until onCleared.
     */
    private val coroutineScope = MainScope()

    /**
     * Reads the round id once per upstream start, then follows that round's last played sequence.
     * A missing round or a null sequence emits nothing instead of a placeholder.
     */
    val onHoleChangedEvents: Flow<Int> = flow { emit(roundPreferences.getCurrentRoundId()) }
        .flatMapLatest { roundId ->
            roundRepository.observeRoundById(roundId).mapNotNull { it?.lastPlayedSequence }
        }
        .shareInWhileSubscribed(coroutineScope, 1)

    /**
     * Has no replay, so only collectors active at emit time receive an update.
     * simpleInputDataEvents adds the current stored value itself.
     */
    private val _onSimpleInputUpdate = MutableSharedFlow<HoleSimpleInput>()
    val onSimpleInputUpdate = _onSimpleInputUpdate.asSharedFlow()

    /**
     * Reports true until the stored gpsModeOn value has been read for the current round.
     */
    val isGpsModeOn: StateFlow<Boolean> = flow { emit(roundPreferences.getCurrentRoundId()) }
        .flatMapLatest { roundId ->
            roundRepository.observeRoundById(roundId).mapNotNull { it?.gpsModeOn }
        }
        .stateInWhileSubscribed(coroutineScope, true)

    /**
     * A replay of one lets a screen that subscribes late still get the last reported permission.
     * Repeated identical reports are then collapsed.
     */
    private val _hasLocationPermission = MutableSharedFlow<Boolean>(replay = 1)
    val hasLocationPermission: Flow<Boolean> = _hasLocationPermission
        .asSharedFlow()
        .distinctUntilChanged()

    /**
     * Collected only through advancedInputDataEvents, which narrows it to one hole.
     */
    private val _advancedInputEvents = MutableSharedFlow<HoleAdvancedInput>()

    /**
     * For this event stream and the ones below, distinctUntilChanged drops an event equal to the
     * one just before it for each collector. Sending the same event twice in a row therefore
     * reaches subscribers once.
     */
    private val _editShotEvents = MutableSharedFlow<EditShotEvent>()
    val editShotEvents: Flow<EditShotEvent> = _editShotEvents
        .asSharedFlow()
        .distinctUntilChanged()

    private val _editMarkerEvents = MutableSharedFlow<EditMarkerEvent>()
    val editMarkerEvents: Flow<EditMarkerEvent> = _editMarkerEvents
        .asSharedFlow()
        .distinctUntilChanged()

    private val _matchplayScoreEvents = MutableSharedFlow<MatchplayScoreBundle>()
    val matchplayScoreEvents: Flow<MatchplayScoreBundle> = _matchplayScoreEvents
        .asSharedFlow()
        .distinctUntilChanged()


    private val _suggestionChangingEvents = MutableSharedFlow<SuggestionChangingEvent>()
    val suggestionChangingEvents: Flow<SuggestionChangingEvent> = _suggestionChangingEvents
        .asSharedFlow()
        .distinctUntilChanged()

    fun manualLocationEvents(): SharedFlow<Coordinate> = roundStateBroadcaster.manualLocationEvents

    /**
     * Shared with the watch stream in multiplayerInputUpdates.
     */
    @Deprecated("Still used for legacy match play")
    private val _onMultiplayerInputUpdate = MutableSharedFlow<HoleMultiplayerInput>()

    suspend fun getUserRound(): UserRound = roundRepository.findUserRound(roundPreferences.getCurrentRoundId())

    suspend fun getRoundGroup(): RoundGroup {
        return roundRepository.findRoundGroupByLocalId(roundPreferences.getCurrentRoundId())
    }

    suspend fun getCurrentHole(): Hole.Full {
        return getUserRound().currentHole
    }

    /**
     * The !! throws a NullPointerException when the repository has no course version for the
     * current round.
     */
    suspend fun getCourseVersion() = roundRepository.getCourseVersion(roundPreferences.getCurrentRoundId())!!

    suspend fun getUserClubById(clubId: Int): GolfClubRealm? {
        return clubDataSource.find(clubId)
    }

    /**
     * Used by the sync job's exception handler, so a thrown sync failure leaves the round flagged
     * for a later sync.
     */
    private suspend fun markRoundAsNotSynced() {
        roundRepository.markRoundAsNotSynced(roundPreferences.getCurrentRoundId())
    }

    suspend fun localRoundId(): Long = roundPreferences.getCurrentRoundId()

    suspend fun setLocationPermission(hasPermission: Boolean) = _hasLocationPermission.emit(hasPermission)

    suspend fun emitSuggestionChangingEvent(suggestionChangingEvent: SuggestionChangingEvent) =
        _suggestionChangingEvents.emit(
            suggestionChangingEvent
        )

    suspend fun emitEditShotEvent(editShotEvent: EditShotEvent) = _editShotEvents.emit(editShotEvent)

    suspend fun emitEditMarkerEvent(editMarkerEvent: EditMarkerEvent) = _editMarkerEvents.emit(
        editMarkerEvent
    )

    suspend fun setGpsMode(gpsModeOn: Boolean) {
        roundRepository.update(roundPreferences.getCurrentRoundId(), false) { it.gpsModeOn = gpsModeOn }
    }

    /**
     * Persisting the sequence is what makes onHoleChangedEvents emit the new hole. The watch is
     * told only when notifyWear is true.
     */
    suspend fun onHoleChanged(holeSequence: Int, notifyWear: Boolean) {
        roundRepository.update(roundPreferences.getCurrentRoundId(), false) {
            it.lastPlayedSequence = holeSequence
        }

        if (notifyWear) {
            roundPhoneToWearWCPChannel.updateHoleChange(holeSequence)
        }
    }

    /**
     * Team strokes are written first and the delayed sync restarts afterwards, so the sync carries
     * the new score.
     */
    suspend fun updateSharedTeamInput(team: String, teamScore: HoleScore) {
        updateRoundFromUserInputUseCase(
            localRoundId = roundPreferences.getCurrentRoundId(),
            change = RoundChange.UpdateTeamStrokes(team, teamScore)
        )
        startRoundSyncJob()
    }

    /**
     * After the write, the data is reread from the repository, so both the return value and the
     * event reflect what was stored. The !! throws if the hole has no advanced input. Passing
     * emitEvent = false updates storage without notifying advancedInputDataEvents collectors.
     */
    suspend fun processAdvancedInputUpdate(
        holeSequence: Int,
        update: AdvancedInputUpdate,
        emitEvent: Boolean = true,
    ): AdvancedInputDataRealm {
        updateRoundFromUserInputUseCase(
            localRoundId = roundPreferences.getCurrentRoundId(),
            change = RoundChange.UpdateAdvancedInput(holeSequence, update)
        )

        val advancedInputData =
            roundRepository.getAdvancedInputData(roundPreferences.getCurrentRoundId(), holeSequence)!!

        if (emitEvent) {
            val advancedInput = HoleAdvancedInput(holeSequence, advancedInputData)
            _advancedInputEvents.emit(advancedInput)
        }

        return advancedInputData
    }

    suspend fun getLocalAdvancedInputData(holeSequence: Int): AdvancedInputDataRealm {
        return roundRepository.getAdvancedInputData(roundPreferences.getCurrentRoundId(), holeSequence)!!
    }

    /**
     * Records the concession, then recomputes and emits the whole matchplay score. Unlike the
     * simple-input paths, this does not start a sync.
     */
    suspend fun processMatchplayConcedeHole(
        holeSequence: Int,
        isConcededHole: Boolean,
        teamLabel: TeamLabel
    ): MatchplayScoreBundle {
        updateRoundFromUserInputUseCase(
            localRoundId = roundPreferences.getCurrentRoundId(),
            change = RoundChange.ConcededHole(holeSequence, isConcededHole, teamLabel)
        )

        return processMatchplayInput()
    }

    /**
     * The score is computed for the entire current round, not one hole. A result equal to the
     * previous one is suppressed for matchplayScoreEvents collectors.
     */
    suspend fun processMatchplayInput(): MatchplayScoreBundle {
        val matchplayScore = calculateMatchplayScoreUseCase(roundPreferences.getCurrentRoundId())
        _matchplayScoreEvents.emit(matchplayScore)

        return matchplayScore
    }

    /**
     * Expects the use case to answer this change with UpdateResult.SimpleInputUpdated; any other
     * result type makes the cast throw ClassCastException. The sync is scheduled before the event
     * is emitted.
     */
    suspend fun processSimpleInputUpdate(holeSequence: Int, update: SimpleInputUpdate) {
        val result = updateRoundFromUserInputUseCase(
            localRoundId = roundPreferences.getCurrentRoundId(),
            change = RoundChange.UpdateSimpleInput(holeSequence, update)
        )

        startRoundSyncJob()

        val updatedInput = result.let { (it as UpdateResult.SimpleInputUpdated).input }
        _onSimpleInputUpdate.emit(updatedInput)
    }

    suspend fun updateSimpleInputFromTrackedShots(holeSequence: Int, trackedShots: List<TrackedShot>) {
        updateRoundFromUserInputUseCase(
            localRoundId = roundPreferences.getCurrentRoundId(),
            change = RoundChange.UpdateSimpleInputFromTrackedShots(holeSequence, trackedShots)
        )
        startRoundSyncJob()
    }

    @Deprecated("Observe hole directly from RoundRepository")
    fun simpleInputDataEvents(holeSequence: Int): Flow<HoleSimpleInput> {
        // 1. Listens to local and wear state
        return merge(_onSimpleInputUpdate, roundWearToPhoneWCPChannel.onSimpleInputUpdate)
            // 2. Filter wanted holeSequence
            .filter { it.holeSequence == holeSequence }
            // 3. Emit initial state so a new subscriber gets current state
            .onStart {
                // The snapshot comes from storage, so a new subscriber sees the persisted input
                // even if no update was emitted since.
                val simpleInput =
                    roundRepository.getHoleSimpleInput(roundPreferences.getCurrentRoundId(), holeSequence)
                emit(simpleInput)
            }
    }

    /**
     * onStart emits the stored data for the requested hole ahead of the filter, so this first item
     * always passes. Later events pass only when they are for the same hole, and map unwraps them
     * to the raw data.
     */
    fun advancedInputDataEvents(holeSequence: Int): Flow<AdvancedInputDataRealm> {
        return _advancedInputEvents
            .onStart { emit(HoleAdvancedInput(holeSequence, getLocalAdvancedInputData(holeSequence))) }
            .filter { it.holeSequence == holeSequence }
            .map { it.advancedInputData }
    }

    /**
     * Only forwards the list to the watch; nothing is stored here.
     */
    suspend fun sendGolfClubsUpdate(golfClubs: List<GolfClub>) {
        roundPhoneToWearWCPChannel.updateGolfClubs(UpdatedGolfClubList(golfClubs))
    }

    /**
     * Phone subscribers are notified first, then the watch gets the input as a one-element list.
     * The delayed sync restarts last.
     */
    suspend fun updateMultiplayerInput(hole: HoleMultiplayerInput) {
        _onMultiplayerInputUpdate.emit(hole)

        roundPhoneToWearWCPChannel.updateMultiplayerInput(listOf(hole))
        startRoundSyncJob()
    }

    /**
     * Combines one stored snapshot with later phone or watch updates for the same multiplayer
     * round and hole. Both must match; for example, the same hole in another round is dropped.
     */
    fun multiplayerInputData(multiplayerRoundId: Long, holeSequence: Int): Flow<HoleMultiplayerInput.InputData> {
        val localData = flow {
            emit(multiplayerRoundRepository.getSimpleInputData(multiplayerRoundId, holeSequence))
        }

        val remoteData = multiplayerInputUpdates()
            .filter { it.holeSequence == holeSequence && it.multiplayerRoundId == multiplayerRoundId }
            .map { it.inputData }

        return merge(localData, remoteData)
    }

    /**
     * Updates entered on the phone and updates relayed from the watch arrive on one stream.
     */
    fun multiplayerInputUpdates(): Flow<HoleMultiplayerInput> {
        return merge(_onMultiplayerInputUpdate, roundWearToPhoneWCPChannel.onMultiplayerInputUpdate)
    }

    /**
     * Before observing, the preference is seeded from the account when it has never been set: LEFT
     * dexterity stores true and anything else stores false. Once the key exists, the account is no
     * longer consulted.
     */
    fun leftHandedModeEvents(): Flow<Boolean> =
        roundPreferences.observeIsLeftHandMode().onStart {
            if (roundPreferences.containsLeftHandModeKey()) return@onStart
            val userAccount = userAccountRepository.getUserAccount()
            roundPreferences.setIsLeftHandModeOn(userAccount.dexterity == Dexterity.LEFT)
        }

    /**
     * The preference is stored before the watch is told, so the phone's state is set even if
     * sending suspends or fails.
     */
    suspend fun setClubRecommendation(clubRecommendation: Boolean) {
        roundPreferences.setClubRecommendation(clubRecommendation)
        roundPhoneToWearWCPChannel.updateClubRecommendation(clubRecommendation)
    }

    suspend fun setIsPlaysLikeActive(isPlaysLikeActive: Boolean) {
        playsLikeRepository.setIsPlaysLikeActive(isPlaysLikeActive)
        roundPhoneToWearWCPChannel.updatePlaysLike(isPlaysLikeActive)
    }

    /**
     * CancellationException is rethrown so a cancelled caller still stops instead of having
     * cancellation swallowed by the broad catch below.
     */
    suspend fun setDistanceUnit(distanceUnit: DistanceUnit) {
        try {
            userAccountRepository.updateUserAccount(
                UserPropertiesChanges(distanceUnit = distanceUnit),
                updateRemote = true
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed account update still lets the wear receive the new unit
        }
        roundPhoneToWearWCPChannel.updateDistanceUnit(distanceUnit)
    }

    /**
     * Callers poll this to ignore input during the short block window.
     */
    fun isBlocked() = isBlocked

    /**
     * Sets the flag and clears it 300 ms later through the posted callback.
     */
    fun blockInteractions() {
        isBlocked = true
        postDelayed(300.milliseconds) {
            isBlocked = false
        }
    }

    /**
     * Records that the user changed something during this round.
     */
    suspend fun setMadeChangesInRound() = volatileRoundPreferences.setMadeChangesInRound(true)

    /**
     * Stopping first keeps at most one pending sync, which debounces bursts. For example, three
     * edits inside the wait window lead to one sync after the last edit. The handler only sees
     * thrown exceptions; a failure returned inside syncRound's result is just logged.
     */
    fun startRoundSyncJob() {
        stopRoundSyncJob()
        // A failed sync leaves the round marked as not synced
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            coroutineScope.launch { markRoundAsNotSynced() }
        }
        roundSyncJob = coroutineScope.launch(exceptionHandler) {
            // Servers with partial round updates need no delayed full sync
            val isUpdatePartialSyncAvailable =
                isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_PARTIAL_SYNC)

            // When the server reports partial round updates, the job ends without waiting or
            // syncing.
            if (isUpdatePartialSyncAvailable) return@launch

            // Waits for the configured sync frequency; a new change during this wait cancels the
            // job and starts the countdown again.
            delay(appGeneralPreferences.getRoundSyncFrequency())

            val result = roundRepository.syncRound(roundPreferences.getCurrentRoundId())
            result.exceptionOrNull()?.let {
                Log.i("RoundSyncError: ${it.message}")
            }
        }
    }

    /**
     * Cancels any pending sync and clears the reference; with nothing pending, it only sets the
     * field to null.
     */
    fun stopRoundSyncJob() {
        roundSyncJob?.cancel()
        roundSyncJob = null
    }

    /**
     * The account is updated before the watch is told about the new score visibility.
     */
    suspend fun setShowRoundScoreStatus(showRoundScore: Boolean) {
        userAccountRepository.update {
            it.showRoundScore = showRoundScore
        }
        roundPhoneToWearWCPChannel.updateShowRoundScoreStatus(showRoundScore)
    }

    /**
     * Cancelling the scope stops the pending sync and the shared flows. Coroutines launched on
     * this scope afterwards do not run, so the interactor should not be used after this call.
     */
    fun onCleared() {
        coroutineScope.cancel()
    }
}
