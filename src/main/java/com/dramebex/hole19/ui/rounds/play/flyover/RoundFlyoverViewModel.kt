/*
 * Runs the flyover map screen for one hole of the round in progress. It reads the hole id and
 * review flag from saved state and observes the current round group. From the group it builds
 * state flows the UI collects: the hole geometry, tracked shots, shot tracker button, distance
 * arcs, hazards, plays-like, auto zoom, smart trail, left-handed mode and leaderboard. Long-lived
 * observers start in the two init blocks, and many of them first wait in getRoundGroup until the
 * group has loaded. User actions such as moving the tee or target, dragging or adding a tracked
 * shot and toggling buttons write through the round update use case or preferences, emit one-off
 * side effects for navigation and confirmations, and record analytics. The observers share the
 * target coordinate, the tracked shot list and a buffered stream of shot drag updates.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.FlyoverButtonType
import com.dramebex.hole19.analytics.MoveTeeContext
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundPlayersFromScreen
import com.dramebex.hole19.analytics.ShotTrackerContext
import com.dramebex.hole19.analytics.performance.PerfTracer
import com.dramebex.hole19.analytics.performance.PerformanceTrace
import com.dramebex.hole19.data.database.exceptions.NonPremiumUserException
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.courses.usecases.SetupAndObservePlaysLikeUseCase
import com.dramebex.hole19.domain.rounds.models.TrackedShotLocationUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData
import com.dramebex.hole19.domain.rounds.usecases.notes.GetHoleNoteLocallyUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCourseMappingDataUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetTeeCoordinateUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveTeeCoordinateUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateResult
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.domain.shottracker.models.NewTrackedShot
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.features.local.FeatureGuard
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers.ManageRoundPlayersActivity
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.distancetohazard.DistanceToHazardEngine
import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import com.dramebex.hole19.ui.rounds.play.flyover.view.GetLieRecommendationUseCase
import com.dramebex.hole19.ui.rounds.play.location.RoundHoleUserLocationProvider
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.DistanceClubRecommendationEngine
import com.dramebex.hole19.ui.rounds.shottracker.save.TrackedShotUi
import com.dramebex.hole19.ui.rounds.shottracker.save.toUi
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.location.models.Coordinate
import hole19.shared.domain.models.AutoTarget
import hole19.shared.domain.models.TrackedShot
import hole19.shared.ui.BaseViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * savedStateHandle is not kept as a property; only the args initializer below reads it, once.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class RoundFlyoverViewModel @Inject constructor(
    val roundInteractor: RoundInteractor,
    private val getFlyoverHoleUseCase: GetFlyoverHoleUseCase,
    private val getHoleNoteLocallyUseCase: GetHoleNoteLocallyUseCase,
    val userAccountRepository: UserAccountRepository,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val roundPreferences: PhoneRoundPreferences,
    val clubsRepository: ClubsRepository,
    private val roundRepository: RoundRepository,
    private val setupAndObservePlaysLikeUseCase: SetupAndObservePlaysLikeUseCase,
    private val getRoundCourseMappingDataUseCase: GetRoundCourseMappingDataUseCase,
    private val qaPreferences: QAPreferences,
    val analyticsTracker: AnalyticsTracker,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    val roundHoleUserLocationProvider: RoundHoleUserLocationProvider,
    val distanceToHazardEngine: DistanceToHazardEngine,
    private val distanceClubRecommendationEngine: DistanceClubRecommendationEngine,
    val shotTrackerRepository: ShotTrackerRepository,
    val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    val getLieRecommendationUseCase: GetLieRecommendationUseCase,
    private val getTeeCoordinateUseCase: GetTeeCoordinateUseCase,
    private val observeSmartTrailUseCase: ObserveSmartTrailUseCase,
    private val observeTeeCoordinateUseCase: ObserveTeeCoordinateUseCase,
    private val perfTracer: PerfTracer,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<RoundFlyoverSideEffect>() {

    // Parsed once at construction, so holeId and isReviewRound stay fixed for the life of this
    // view model; another hole needs another instance.
    private val args: RoundFlyoverArgs = RoundFlyoverArgs.fromSavedStateHandle(savedStateHandle)
    val holeId: HoleId = args.holeId
    private val isReviewRound: Boolean = args.isReviewRound

    // Group of the round currently in progress
    private val roundGroupFlow = flow<RoundGroup> {
        // The current round id is read when the flow is first collected, not when the view model
        // is built. Because catch swallows every upstream failure, an error just ends updates, and
        // getRoundGroup treats a null value as not yet loaded and keeps waiting for a non-null
        // group.
        emitAll(roundRepository.observeRoundGroup(roundInteractor.roundPreferences.getCurrentRoundId()))
    }.catch { }.stateInEagerly()

    // With a buffer of one and DROP_OLDEST, tryEmit never fails: while the collector is busy, a
    // newer drag update replaces the pending one. Updates emitted before anything subscribes are
    // discarded.
    private val trackedShotLocationUpdates =
        MutableSharedFlow<TrackedShotLocationUpdate>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Null until the second init block has fetched the hole for the playing tee; each later tee
    // change replaces it.
    private val _flyoverHole = MutableStateFlow<FlyoverHoleUi?>(null)
    val flyoverHole: Flow<FlyoverHoleUi?> = _flyoverHole.asStateFlow()
    val _viewsState = MutableStateFlow(RoundFlyoverUiState())
    val viewsState = _viewsState.asStateFlow()
    val _autoTarget = MutableStateFlow(AutoTarget(false))
    val autoTarget = _autoTarget.asStateFlow()
    // Written only by setTrackedShots and combined in setupShotTracker, so a new shot list also
    // recomputes the shot tracker button state.
    val _trackedShots = MutableStateFlow<List<TrackedShot>>(emptyList())
    val trackedShots = _trackedShots.asStateFlow()
    val _shotTrackerState = MutableStateFlow<ShotTrackerUiState?>(null)
    val shotTrackerState = _shotTrackerState.asStateFlow()
    // Set only by setupDistanceToHazards; it is an empty list whenever premium access or the
    // preference is off.
    val _distanceToHazards = MutableStateFlow(emptyList<HazardDistanceMarker>())
    val distanceToHazards = _distanceToHazards.asStateFlow()
    val _smartTrailData = MutableStateFlow<SmartTrailData?>(null)
    val smartTrailData = _smartTrailData.asStateFlow()
    // Starts null; the second init block fills in the green center only while it is still null,
    // and onTargetPositionChanged overwrites it. Its non-null values are what the hazard distances
    // are measured against.
    val targetCoordinate = MutableStateFlow<Coordinate?>(null)

    // Logs failures of the observers launched below; they then stop without affecting the screen.
    private val exceptionHandler = CoroutineExceptionHandler { _, e -> Log.e(e) }

    // Property initializers and init blocks run in textual order, so roundGroupFlow, the state
    // flows and exceptionHandler above already exist when these observers start. The hole fetched
    // here is discarded, and the empty handler silently drops any failure.
    init {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            getFlyoverHole()
        }
        setupDistanceArcs()
        setupDistanceToHazards()
        setupAutoTarget()
        setupAutoZoom()
        observeTrackedShots()
        setupShotTracker()
        observeTrackedShotLocationUpdates()
        observeTeeCoordinate()
        setupPlaysLike()
        observeLeftHandedMode()
        observeRoundHasLeaderboard()
        setupPlayerManagement()
        observeSmartTrail()
    }

    // Reruns only when the playing tee changes, and collectLatest cancels an unfinished fetch if
    // the tee changes again. Example: the user switches tees, the hole is fetched for the new tee
    // id, and a custom tee coordinate stored on the user's round hole still replaces the hole's
    // default tee.
    init {
        viewModelScope.launch {
            roundGroupFlow
                .distinctUntilChangedBy { it?.playingTee }
                .filterNotNull()
                .collectLatest { group ->
                    getFlyoverHole().let { hole ->
                        val userTeeCoordinate = group.userRound.getHole(holeId.sequence).customTeeCoordinate

                        // Keep an already chosen target, otherwise aim at the green center
                        targetCoordinate.update {
                            it ?: hole.greenCenter
                        }

                        // The previous hole is not merged: the fresh hole replaces it, with only
                        // the tee swapped.
                        _flyoverHole.update { currentHole ->
                            hole.copy(
                                tee = userTeeCoordinate ?: hole.tee,
                            )
                        }
                    }
                }
        }
    }

    private suspend fun setLeftHanded(leftHanded: Boolean) {
        _viewsState.update {
            it.copy(
                isLeftHandedModeOn = leftHanded,
            )
        }
    }

    // Picks the coordinate source from the pair. When the first flag is false,
    // PlayerCoordinateCollector built on this view model emits into the flow. When both flags are
    // true, the source is the live location events for this hole. When only the first is true, it
    // is this hole's tee coordinate.
    private suspend fun FlowCollector<Coordinate?>.observePlayerCoordinate(
        it: Pair<Boolean, Boolean>,
    ) {
        val userLocation = when {
            !it.first -> flow { PlayerCoordinateCollector(this@RoundFlyoverViewModel)(this) }
            it.second -> roundHoleUserLocationProvider.userLocationEventsByHole(holeId.sequence)
            else -> observeTeeCoordinateUseCase(localRoundId(), holeId.sequence)
        }

        emitAll(userLocation)
    }

    // Logs the failure and, when onError is set, runs it in a new coroutine in the given view
    // model's scope, because handleException itself cannot suspend. Passing the
    // CoroutineExceptionHandler key to the base element lets a coroutine context find this object
    // as its exception handler.
    private class FetchNoteExceptionHandler(
        private val onError: (suspend (error: Throwable) -> Unit)?,
        private val viewModel: BaseViewModel,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            Log.e(throwable)
            onError?.let { onError ->
                viewModel.viewModelScope.launch {
                    onError(throwable)
                }
            }
        }
    }

    // Behaves the same as FetchNoteExceptionHandler: it logs, then launches the optional
    // suspending onError in the view model's scope.
    private class ObserveLeftHandedModeExceptionHandler(
        private val onError: (suspend (error: Throwable) -> Unit)?,
        private val viewModel: BaseViewModel,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            Log.e(throwable)
            onError?.let { onError ->
                viewModel.viewModelScope.launch {
                    onError(throwable)
                }
            }
        }
    }

    // Returns at once when the group is loaded. Otherwise it suspends until the first non-null
    // group, so callers wait for the round to load instead of reading a missing one.
    private suspend fun getRoundGroup() = roundGroupFlow.value ?: roundGroupFlow.filterNotNull().first()

    // Goes through getRoundGroup on each call, so it suspends until the group is loaded and then
    // reflects the latest group.
    suspend fun localRoundId() = getRoundGroup().userRound.localId

    // Skipped entirely for rounds without the shot tracker. transformLatest restarts on each
    // change of access: with access, every shot list stored for this hole is passed on; without
    // it, an empty list clears the shots.
    private fun observeTrackedShots() {
        launch {
            val roundGroup = getRoundGroup()
            if (!roundGroup.isShotTrackerAvailable) return@launch

            userAccountRepository.observeHasAccessTo(PremiumFeature.SHOT_TRACKER)
                .transformLatest { isShotTrackerAccepted ->
                    if (isShotTrackerAccepted)
                        emitAll(
                            shotTrackerRepository.observeForHole(localRoundId(), holeId.sequence)
                        )
                    else
                        emit(listOf())
                }
                .collectLatest { trackedShots ->
                    setTrackedShots(trackedShots)
                }
        }
    }

    /**
     * The shot tracker button's state: locked without the premium feature, else built from the
     * hole's tracked shots and the player's position (the tee while there is none).
     */
    private fun setupShotTracker() {
        // combine emits only after all four sources have produced a value, and a null player
        // coordinate is replaced by the tee. Losing access cancels the combined flow and switches
        // to PremiumLocked.
        launch {
            if (!getRoundGroup().isShotTrackerAvailable) return@launch

            userAccountRepository.observeHasAccessTo(PremiumFeature.SHOT_TRACKER)
                .transformLatest { hasAccess ->
                    if (!hasAccess) emit(ShotTrackerUiState.PremiumLocked)
                    else emitAll(
                        combine(
                            trackedShots,
                            observePlayerCoordinate().map { it ?: getTeeCoordinate() },
                            userAccountRepository.observeBy { it.distanceUnit },
                            clubsRepository.observeClubsMaxDistance(),
                        ) { shots, coordinate, distanceUnit, maxDistance ->
                            ShotTrackerStateCombiner(this@RoundFlyoverViewModel)(shots, coordinate, distanceUnit, maxDistance)
                        }
                    )
                }
                .collectLatest { UpdateShotTrackerState(this@RoundFlyoverViewModel)(it) }
        }
    }

    /**
     * Set up loading data about hazards and calculating
     * distances to those hazards
     */
    private fun setupDistanceToHazards() {
        // The server feature is checked once; if it is off, hazards stay an empty list for the
        // life of this view model.
        launch {
            if (!isServerFeatureAvailableUseCase(Feature.DISTANCE_TO_HAZARDS)) return@launch

            val course = roundInteractor.getCourseVersion().publicId
            val playerCoordinateFlow = observePlayerCoordinate()
            // Built once, with null coordinates filtered out before the engine sees them. This
            // same flow is collected again each time the enabled switch below turns on.
            val hazardsFlow =
                distanceToHazardEngine.loadHazards(course, holeId.sequence, targetCoordinate.filterNotNull(), playerCoordinateFlow.filterNotNull())

            val hasHazardFeatureFlow = userAccountRepository.observeHasAccessTo(PremiumFeature.DISTANCE_TO_HAZARDS)
            val isDistanceToHazardsEnabledFlow = roundPreferences.observeDistanceToHazardsEnabled()

            // distinctUntilChanged stops repeated equal inputs from restarting the hazard
            // collection. Example: access true and preference false gives false, which emits an
            // empty list; turning the preference on gives true and starts collecting hazardsFlow.
            combine(
                hasHazardFeatureFlow,
                isDistanceToHazardsEnabledFlow
            ) { hasHazardFeature, isDistanceToHazardsEnabled ->
                hasHazardFeature && isDistanceToHazardsEnabled
            }
            .distinctUntilChanged()
            .transformLatest { isDistanceToHazardEnabled ->
                if (!isDistanceToHazardEnabled) emit(listOf()) else emitAll(hazardsFlow)
            }
            .collectLatest { hazards ->
                _distanceToHazards.value = hazards
            }
        }
    }

    // Builds the next shot from the hole's stored shots, saves it through the round update use
    // case, shows the save confirmation and records analytics. The second and third arguments are
    // passed on to trackAddedShot, where the second selects the predicted-location context and the
    // third the not-at-course context.
    suspend fun addTrackedShot(
        explicitEndPosition: Coordinate?,
        wasJustAdded: Boolean,
        wasSuggested: Boolean
    ) {
        val allShotsSoFar = shotTrackerRepository.findForHole(localRoundId(), holeId.sequence)
        val lastShotOrNull = allShotsSoFar.lastOrNull()

        // Once the previous shot ended on the green, any explicit end position is ignored. The new
        // shot runs from there to the green center with the putter, lie InHole and two putts.
        // first throws NoSuchElementException if no club is a putter.
        val newShot = if (lastShotOrNull?.isLieOnGreen() == true) {
            // If last shot is on green, we use a putter to place the ball inside the hole

            val puttingClub = clubsRepository.getGolfClubs().first { it.isPutter }
            NewTrackedShot(
                startLocation = allShotsSoFar.last().endLocation,
                endLocation = getFlyoverHole().greenCenter,
                clubId = puttingClub.id,
                lie = Lie.InHole,
                numberOfPutts = 2,
            )
        } else {

            // The first shot of the hole starts at the tee
            val startLocation = if (allShotsSoFar.isEmpty()) getTeeCoordinate() else allShotsSoFar.last().endLocation
            // With no explicit end, the shot ends where it starts, so the club is recommended for
            // a distance of zero meters.
            val selectedEndPosition = explicitEndPosition ?: startLocation

            val recommendedClub = distanceClubRecommendationEngine.get(
                distanceMeters = startLocation.distanceTo(selectedEndPosition)
            )

            // The lie comes from the start, the end and the chosen club, not from the previous
            // shot's lie.
            val shotLie = getLieRecommendationUseCase.invoke(
                roundId = localRoundId(),
                holeNumber = holeId.sequence,
                ballCoordinate = startLocation,
                targetCoordinate = selectedEndPosition,
                club = recommendedClub,
            )

            NewTrackedShot(
                startLocation = startLocation,
                endLocation = selectedEndPosition,
                clubId = recommendedClub.id,
                lie = shotLie,
            )

        }

        val change = RoundChange.AddTrackedShot(
            holeSequence = holeId.sequence,
            newShot = newShot,
        )

        // The cast assumes this change yields TrackedShotAdded. Any other result type throws
        // ClassCastException, and the confirmation and analytics below are then skipped.
        val result = updateRoundFromUserInputUseCase(
            localRoundId = localRoundId(),
            change = change
        ) as UpdateResult.TrackedShotAdded

        emitSideEffect(
            RoundFlyoverSideEffect.ShowSaveShotConfirmation(
                trackedShotUi = result.shot.toUiModel(),
                isNewShot = true
            )
        )
        // allShotsSoFar was read before saving, so its size is the zero-based index of the new
        // shot. Example: two earlier shots give index 2.
        trackAddedShot(allShotsSoFar.size, wasJustAdded, wasSuggested)
    }

    // Loads this hole's note from local storage and publishes only whether it has text and whether
    // the premium badge shows; nothing is returned to the caller.
    fun fetchNote() {
        viewModelScope.launch {
            // Cancellation is passed on; any other failure becomes a failed result
            val result = try {
                val localId = localRoundId()

                // Get the course version to get the coursePublicId
                val courseVersion = roundRepository.getCourseVersion(localId)

                // A null course version throws at !! and becomes a failure, which shows no note
                // and no badge.
                Result.success(
                    getHoleNoteLocallyUseCase(
                        holeId = holeId,
                        coursePublicId = courseVersion!!.coursePublicId
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // A null note, or one whose text is blank, counts as no note.
            result.onSuccess { note ->
                _viewsState.update {
                    it.copy(
                        notesState = RoundFlyoverUiState.NotesState(
                            hasNote = note?.text?.isNotBlank() == true,
                            isPremiumBadgeVisible = false
                        )
                    )
                }
            }

            // Only NonPremiumUserException shows the premium badge; any other failure just hides
            // the note.
            result.onFailure { throwable ->
                _viewsState.update {
                    it.copy(
                        notesState = RoundFlyoverUiState.NotesState(
                            hasNote = false,
                            isPremiumBadgeVisible = throwable is NonPremiumUserException
                        )
                    )
                }
            }
        }
    }

    // Queries the hole by course version public id, this hole's sequence and the playing tee's id.
    // Both the second init block and addTrackedShot call it.
    suspend fun getFlyoverHole() : FlyoverHoleUi {
        val roundGroup = getRoundGroup()

        return getFlyoverHoleUseCase(
            serverId = roundGroup.courseVersion.publicId,
            holeSequence = holeId.sequence,
            teeId = roundGroup.playingTee.id
        )
    }

    // !! throws if the use case returns no coordinate for this hole, and callers such as
    // addTrackedShot and setTrackedShots then fail with it.
    suspend fun getTeeCoordinate(): Coordinate {
        return getTeeCoordinateUseCase(
            localId = localRoundId(),
            holeIndex = holeId.sequence
        )!!
    }

    suspend fun hasCustomTeeCoordinate(): Boolean {
        return getTeeCoordinateUseCase.isCustomTee(
            localId = localRoundId(),
            holeIndex = holeId.sequence
        )
    }

    // With GPS mode off, the user is never treated as off the hole. trackShot then asks for the
    // last known coordinate of the hole, and setTrackedShots leaves the player marker alone.
    suspend fun isUserOffHole(): Boolean {
        val roundGroup = getRoundGroup()

        val isGpsModeEnabled = roundGroup.userRound.userSettings.isGpsModeOn
        if (!isGpsModeEnabled) {
            return false
        }

        val isInHole = roundHoleUserLocationProvider.isUserOnHole(holeId.sequence)
        return !isInHole
    }

    // Holds the latest value from observeLeftHandedMode, kept next to the view state.
    private var isLeftHandedMode = false

    fun observeLeftHandedMode() {
        viewModelScope.launch(exceptionHandler) {
            roundInteractor.leftHandedModeEvents()
                .collectLatest { enabled ->
                    isLeftHandedMode = enabled
                    setLeftHanded(enabled)
                }
        }
    }

    // Emits the player's coordinate only while GPS mode is on and the player is on this hole.
    fun observePlayerCoordinate(): Flow<Coordinate?> = roundInteractor.isGpsModeOn
        .combine(roundHoleUserLocationProvider.observeIsUserOnHole(holeId.sequence)) { isGpsModeOn, isUserOnHole ->
            isGpsModeOn && isUserOnHole
        }
        .flatMapLatest { shouldTrackPlayer ->
            if (shouldTrackPlayer) {
                // flatMapLatest cancels this location stream as soon as the condition turns false,
                // and a single null is emitted in its place, so collectors lose the player's
                // position at once.
                roundHoleUserLocationProvider.userLocationEventsByHole(holeId.sequence)
            } else {
                flowOf(null)
            }
        }

    // Maps the current round to whether it has a leaderboard and hands each value to
    // LeaderboardStateUpdater built on this view model. The round id comes from preferences, not
    // from the round group.
    fun observeRoundHasLeaderboard() {
        viewModelScope.launch(exceptionHandler) {
            roundRepository.observeRoundBy(roundInteractor.roundPreferences.getCurrentRoundId()) {
                it.hasLeaderboard()
            }.collectLatest {
                LeaderboardStateUpdater(this@RoundFlyoverViewModel)(it)
            }
        }
    }

    // Predicted shots are considered only if the server feature is on when this starts. The mapped
    // shot tracker state is ignored in the result and only makes combine recompute when it
    // changes. With the preference off, an empty SmartTrailData is emitted instead of the supplied
    // shots.
    fun observeSmartTrail() {
        viewModelScope.launch(exceptionHandler) {
            if (!isServerFeatureAvailableUseCase(Feature.AST_ENABLE_PREDICTED_SHOTS)) return@launch

            val suppliedShotsFlow = observeSmartTrailUseCase(localRoundId(), holeId.sequence)
            combine(
                suppliedShotsFlow,
                SmartTrailMappedFlow(_shotTrackerState).distinctUntilChanged(),
                roundPreferences.observeIsSmartTrailOn(),
            ) { suppliedShots, _, isSmartTrailOn ->
                if (isSmartTrailOn) suppliedShots else SmartTrailData()
            }.collect(SmartTrailDataCollector(this@RoundFlyoverViewModel))
        }
    }

    // drop(1) discards the first emission, so only later tee coordinate changes reach
    // TeeCoordinateUpdater. collectLatest cancels an unfinished update when a newer coordinate
    // arrives.
    fun observeTeeCoordinate() {
        viewModelScope.launch(exceptionHandler) {
            observeTeeCoordinateUseCase(localRoundId(), holeId.sequence)
                .drop(1).collectLatest {
                    TeeCoordinateUpdater(this@RoundFlyoverViewModel)(it)
                }
        }
    }

    fun observeTrackedShotLocationUpdates() {
        // ObjectRef is a plain mutable holder whose element starts as null. Handing the same
        // instance to both objects lets each see the other's writes. collectLatest cancels an
        // unfinished update when a newer filtered one arrives.
        viewModelScope.launch(exceptionHandler) {
            // The last coordinate a lie was recommended for, shared by the filter and the updater
            val lastProcessedCoordinate = Ref.ObjectRef<Coordinate?>()

            // While dragging, only moves of at least the threshold refresh the lie.
            TrackedShotLocationFilter(
                trackedShotLocationUpdates, lastProcessedCoordinate, TRACKED_SHOT_LIE_REFRESH_METERS
            ).collectLatest {
                TrackedShotLocationUpdater(this@RoundFlyoverViewModel, lastProcessedCoordinate)(it)
            }
        }
    }





    // Saves the preference, then records the click with the new value. The empty handler silently
    // drops any failure, and the analytics call runs in its own coroutine.
    fun onDistanceArcsButtonClick(isEnabled: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            roundPreferences.setDistanceArcs(isEnabled)
            trackFlyoverButtonClick(FlyoverButtonType.DISTANCE_ARC, isEnabled)
        }
    }

    fun onFlyoverReady() {
        perfTracer.stop(PerformanceTrace.FlyoverReady)
    }

    // Toggles from the value shown in the view state, not from the stored setting. Example: shown
    // false, so the interactor is set to true, the event is sent with !isReviewRound and true, and
    // only then does the view state turn true. If any step throws, the empty handler drops it and
    // the view state stays as it was.
    fun onPlaysLikeChange() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val previousValue = _viewsState.value.playsLikeState.isActive
            roundInteractor.setIsPlaysLikeActive(!previousValue)
            val round = getRoundAnalyticsInfoUseCase(
                localRoundId(),
            )
            // The last argument is the new value after the toggle.
            roundAnalyticsTracker.trackFlyoverButtonClick(
                round.roundAnalytics.serverId,
                round.roundAnalytics.roundCreationToken,
                round.courseAnalytics.facilityId,
                round.courseAnalytics.courseName,
                round.courseAnalytics.coursePublicId,
                round.playedRounds,
                FlyoverButtonType.PLAYS_LIKE,
                !isReviewRound,
                !previousValue,
            )
            _viewsState.update { it.copy(playsLikeState = it.playsLikeState.copy(isActive = !previousValue)) }
        }
    }

    // A target set here is kept by the second init block on later tee changes, and it feeds the
    // hazard distance calculation.
    fun onTargetPositionChanged(coordinate: Coordinate) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            targetCoordinate.value = coordinate
        }
    }

    // Saves the coordinate through updateTeeCoordinate, which also records the move with the given
    // context.
    fun onTeeMoved(coordinate: Coordinate, moveTeeContext: MoveTeeContext) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            updateTeeCoordinate(coordinate, moveTeeContext)
        }
    }

    /**
     * Records a tracked-shot pin/trajectory move coming from inside the
     * flyover by buffering the update into [trackedShotLocationUpdates].
     */
    fun onTrackedShotLocationUpdate(update: TrackedShotLocationUpdate) {
        // tryEmit does not suspend, so this can be called straight from UI callbacks.
        trackedShotLocationUpdates.tryEmit(update)
    }

    // Opens the same confirmation as a newly added shot, but with isNewShot false.
    fun onTrackedShotSelected(shot: TrackedShot) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            emitSideEffect(RoundFlyoverSideEffect.ShowSaveShotConfirmation(shot.toUiModel(), false))
        }
    }

    fun openLeaderboard() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            emitSideEffect(RoundFlyoverSideEffect.OpenLeaderboard(localRoundId()))
        }
    }

    // The list is published in every case. The marker side effect follows only when isUserOffHole
    // is true, which needs GPS mode on and the user away from this hole.
    suspend fun setTrackedShots(trackedShots: List<TrackedShot>) {
        _trackedShots.update { trackedShots }

        if (!isUserOffHole()) return

        // Place the player at the end of the last shot, or back on the tee when there is none
        val lastShot = trackedShots.lastOrNull()
        val updateTo = lastShot?.endLocation ?: getTeeCoordinate()
        emitSideEffect(
            RoundFlyoverSideEffect.UpdatePlayerCoordinate(updateTo)
        )
    }

    // collectLatest cancels a loadAutoTarget call still running when the preference changes again.
    fun setupAutoTarget() {
        launch {
            roundPreferences.observeIsAutoTargetOn().collectLatest { autoTargetOn ->
                loadAutoTarget(autoTargetOn)
            }
        }
    }

    // Waits for the round group, then passes its ids, modes and in-progress flag to the manage
    // players screen, with the flyover as the source screen.
    fun openManagePlayers() {
        launch {
            getRoundGroup().let { roundGroup ->
                emitSideEffect(
                    RoundFlyoverSideEffect.OpenManagePlayers(
                        ManageRoundPlayersActivity.Args(
                            roundGroup.userRound.localId,
                            roundGroup.isSocialRound,
                            roundGroup.gameMode,
                            roundGroup.handicapPercentage,
                            roundGroup.courseVersion.coursePublicId,
                            roundGroup.courseVersion.publicId,
                            roundGroup.inputMode,
                            RoundPlayersFromScreen.FLYOVER,
                            roundGroup.userRound.isInProgress()
                        )
                    )
                )
            }
        }
    }

    // The click is recorded in its own coroutine before the notes screen opens. A null course
    // version throws at !!, and the notes screen is then not opened.
    fun openNotes() {
        launch {
            trackFlyoverButtonClick(FlyoverButtonType.NOTES)
            val courseVersion = roundRepository.getCourseVersion(localRoundId())
            emitSideEffect(RoundFlyoverSideEffect.OpenNotes(courseVersion!!.coursePublicId))
        }
    }

    fun openScorecard() {
        launch {
            emitSideEffect(RoundFlyoverSideEffect.OpenScorecard(localRoundId()))
        }
    }

    // The click is recorded first; the settings screen gets the round's local id, matchplay flag
    // and game mode once the group is loaded.
    fun openSettings() {
        launch {
            trackFlyoverButtonClick(FlyoverButtonType.SETTINGS)
            getRoundGroup().let { roundGroup ->
                emitSideEffect(
                    RoundFlyoverSideEffect.OpenSettings(
                        roundGroup.userRound.localId,
                        roundGroup.isMatchplay,
                        roundGroup.gameMode
                    )
                )
            }
        }
    }

    // Passes a null coordinate through updateTeeCoordinate, recorded with RESET_TO_DEFAULT.
    fun resetTeeCoordinate() {
        launch {
            updateTeeCoordinate(null, MoveTeeContext.RESET_TO_DEFAULT)
        }
    }


    // combine waits for a first value from each of the four flows. The hole data is not used in
    // the result, and its emissions only trigger a recompute. Example: flag on, GPS on and
    // preference off gives false.
    fun setupAutoZoom() {
        launch {

            val isEnabledFlow = qaPreferences.isFeatureEnabledFlow(FeatureGuard.AUTO_ZOOM_MANUAL_MODE)
            val isPlayModeFlow = roundInteractor.isGpsModeOn
            val isAutoZoomOnFlow = roundPreferences.observeIsAutoZoomOn()
            val holeDataFlow = localRoundId().let { roundId ->
                roundRepository.observeHole(roundId, holeId.sequence)
            }

            combine(
                isEnabledFlow,
                isPlayModeFlow,
                isAutoZoomOnFlow,
                holeDataFlow
            ) { isEnabled, isGpsMode, isAutoZoomOnPreference, holeBounds ->
                Triple(isEnabled, isGpsMode && isAutoZoomOnPreference, holeBounds)
            }
                .collectLatest { (isEnabled, shouldZoom, holeBounds) ->
                    // A disabled flag always turns auto zoom off, whatever the other values are.
                    _viewsState.update { it.copy(isAutoZoomEnabled = isEnabled && shouldZoom) }
                }
        }
    }

    // The update runs inside combine's transform and collect only drives it, so once all three
    // sources have emitted, the state changes on every emission of any of them.
    fun setupDistanceArcs() {
        launch {
            combine(
                userAccountRepository.observeHasAccessTo(PremiumFeature.DISTANCE_ARCS),
                clubsRepository.observeClubsMaxDistance().map { clubsMaxDistance -> clubsMaxDistance.maxDistance },
                roundPreferences.observeAreDistanceArcsOn()
            ) { hasAccessTo, maxDistance, areDistanceArcsOn ->
                // Without access the arcs stay off even when the preference is on. The state
                // carries the longest club distance in meters.
                val distanceArcsState = RoundFlyoverUiState.DistanceArcsState(
                    isEnabled = hasAccessTo && areDistanceArcsOn,
                    hasFeatureAccess = hasAccessTo,
                    userClubsMaxDistance = maxDistance,
                )
                _viewsState.update { it.copy(distanceArcsState = distanceArcsState) }
            }.collect()
        }
    }

    // A hole sequence above 1 returns at once, so only a hole with sequence 1 or lower can show
    // the button, which then follows the round's multiplayer flag.
    fun setupPlayerManagement() {
        launch {
            // Players are only managed from the first hole of a social round
            if (holeId.sequence > 1) return@launch
            if (!getRoundGroup().isSocialRound) return@launch
            localRoundId().let { roundId ->
                roundRepository.observeRoundBy(roundId) { it.isMultiplayer }
            }.collectLatest { round ->
                _viewsState.update { it.copy(isManagePlayersButtonVisible = round) }
            }
        }
    }

    // The mapping uses the user round's tee id, while getFlyoverHole uses the playing tee's id.
    // isMultiplayer is read once from the group at start and passed along with every plays-like
    // state.
    fun setupPlaysLike() {
        launch({ }) {
            val roundGroup = getRoundGroup()

            val coursePublicId =
                roundGroup.courseVersion.coursePublicId

            val smartMapping =
                getRoundCourseMappingDataUseCase(
                    roundGroup.userRound.localId,
                    roundGroup.userRound.tee.id
                )

            // Plays-like is never shown in a multiplayer round.
            setupAndObservePlaysLikeUseCase(coursePublicId, smartMapping)
                .collect { playsLikeState ->
                    PlaysLikeStateUpdater(this@RoundFlyoverViewModel).onPlaysLikeChanged(playsLikeState, roundGroup.isMultiplayer)
                }
        }
    }

    // The distance unit is read on each call, so the UI model uses whatever unit is set at that
    // moment.
    suspend fun TrackedShot.toUiModel(): TrackedShotUi {
        val distanceUnit = userAccountRepository.getDistanceUnit()
        return toUi(distanceUnit)
    }

    // The checks run in order: the predicted flag wins over the off-hole flag, and only then does
    // GPS mode decide. Example: trackPredictedShot arrives here with true and false and sends
    // PREDICTED_LOCATION; trackShot made off the hole sends NOT_AT_COURSE.
    suspend fun trackAddedShot(shotIndex: Int, isPredictedShot: Boolean, isUserOffHole: Boolean) {
        val shotTrackerContext = when {
            isPredictedShot -> ShotTrackerContext.PREDICTED_LOCATION
            isUserOffHole -> ShotTrackerContext.NOT_AT_COURSE
            else ->
                if (getRoundGroup().userRound.userSettings.isGpsModeOn)
                    ShotTrackerContext.CURRENT_LOCATION
                else ShotTrackerContext.GPS_OFF_LOCATION
        }

        // shotIndex is zero-based, the event takes the shot number
        analyticsTracker.track(AnalyticsEvent.FlyoverAddTrackedShot(shotIndex + 1, holeId.sequence, shotTrackerContext))
    }

    // Launches its own coroutine, so callers return before the event is sent, and its failures do
    // not reach them. boolValue defaults to null for buttons with no on or off state.
    fun trackFlyoverButtonClick(flyoverButtonType: FlyoverButtonType, boolValue: Boolean? = null) {
        launch {
            val info = getRoundAnalyticsInfoUseCase(localRoundId())
            roundAnalyticsTracker.trackFlyoverButtonClick(
                info.roundAnalytics.serverId,
                info.roundAnalytics.roundCreationToken,
                info.courseAnalytics.facilityId,
                info.courseAnalytics.courseName,
                info.courseAnalytics.coursePublicId,
                info.playedRounds,
                flyoverButtonType,
                info.roundAnalytics.isInProgress,
                boolValue
            )
        }
    }

    fun trackGreenClick() {
        trackFlyoverButtonClick(FlyoverButtonType.ZOOM_TO_GREEN_PLACEMARK)
    }

    // Adds a shot ending at the given location, recorded in analytics with the predicted-location
    // context.
    fun trackPredictedShot(shotLocation: Coordinate) {
        launch {
            addTrackedShot(shotLocation, true, false)
        }
    }

    // The click is recorded separately from adding the shot. Off the hole, the shot ends at the
    // map's target marker. On the hole, it ends at the last known coordinate for this hole, and if
    // that is null, addTrackedShot ends the shot at its start.
    fun trackShot(targetMarkerCoordinate: Coordinate) {
        trackFlyoverButtonClick(FlyoverButtonType.TRACK_SHOT)
        launch {
            val isUserOffHole = isUserOffHole()
            val shotLocation = if (isUserOffHole) {
                targetMarkerCoordinate
            } else {
                roundHoleUserLocationProvider.lastCoordinateForHole(holeId.sequence)
            }
            addTrackedShot(shotLocation, false, isUserOffHole)
        }
    }

    fun trackZoomToGreenClick(positioningMarkerExists: Boolean) {
        trackFlyoverButtonClick(FlyoverButtonType.ZOOM_TO_GREEN, positioningMarkerExists)
    }

    // The use case result is ignored, and the analytics event is sent only if the update did not
    // throw. A null coordinate is passed on unchanged, which is how resetTeeCoordinate resets the
    // tee.
    suspend fun updateTeeCoordinate(coordinate: Coordinate?, moveTeeContext: MoveTeeContext) {
        updateRoundFromUserInputUseCase(
            localRoundId(),
            RoundChange.UpdateTeeCoordinate(
                holeId.sequence,
                coordinate
            )
        )
        analyticsTracker.track(AnalyticsEvent.FlyoverMoveTee(moveTeeContext, holeId.sequence))
    }

    private companion object {
        // Meters a dragged shot must move before its lie is recommended again
        const val TRACKED_SHOT_LIE_REFRESH_METERS = 5
    }
}
