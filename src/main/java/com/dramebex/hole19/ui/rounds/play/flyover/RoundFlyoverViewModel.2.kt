/*
 * Backs the flyover screen for a single hole within a round. It reads its arguments from saved
 * state, observes the group of the current round, and exposes a set of StateFlows that the UI
 * collects: the hole, view state, auto target, tracked shots, shot tracker state, hazard distances
 * and smart trail data. On construction it starts loading the hole in a coroutine and then calls a
 * fixed series of setup and observe methods. Nearly all state is written through private mutable
 * flows, while one-off events go out as RoundFlyoverSideEffect values through the
 * SideEffectViewModel base.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.performance.PerfTracer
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
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.distancetohazard.DistanceToHazardEngine
import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import com.dramebex.hole19.ui.rounds.play.flyover.view.GetLieRecommendationUseCase
import com.dramebex.hole19.ui.rounds.play.location.RoundHoleUserLocationProvider
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.DistanceClubRecommendationEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.location.models.Coordinate
import hole19.shared.domain.models.AutoTarget
import hole19.shared.domain.models.TrackedShot
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Hilt builds this with every collaborator injected. The SavedStateHandle is used only to build
 * the arguments, so it is not kept as a field.
 */
@HiltViewModel
class RoundFlyoverViewModel @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val getFlyoverHoleUseCase: GetFlyoverHoleUseCase,
    private val getHoleNoteLocallyUseCase: GetHoleNoteLocallyUseCase,
    private val userAccountRepository: UserAccountRepository,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val roundPreferences: PhoneRoundPreferences,
    private val clubsRepository: ClubsRepository,
    private val roundRepository: RoundRepository,
    private val setupAndObservePlaysLikeUseCase: SetupAndObservePlaysLikeUseCase,
    private val getRoundCourseMappingDataUseCase: GetRoundCourseMappingDataUseCase,
    private val qaPreferences: QAPreferences,
    private val analyticsTracker: AnalyticsTracker,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val roundHoleUserLocationProvider: RoundHoleUserLocationProvider,
    private val distanceToHazardEngine: DistanceToHazardEngine,
    private val distanceClubRecommendationEngine: DistanceClubRecommendationEngine,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    private val getLieRecommendationUseCase: GetLieRecommendationUseCase,
    private val getTeeCoordinateUseCase: GetTeeCoordinateUseCase,
    private val observeSmartTrailUseCase: ObserveSmartTrailUseCase,
    private val observeTeeCoordinateUseCase: ObserveTeeCoordinateUseCase,
    private val perfTracer: PerfTracer,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<RoundFlyoverSideEffect>() {

    // The arguments come from the SavedStateHandle, so they are restored when the ViewModel is
    // recreated. The hole id and flag below are copied once and never change for this instance.
    private val args: RoundFlyoverArgs = RoundFlyoverArgs.fromSavedStateHandle(savedStateHandle)
    private val holeId: HoleId = args.holeId
    private val isReviewRound: Boolean = args.isReviewRound

    // Group of the round currently in progress
    private val roundGroupFlow = flow<RoundGroup> {
        // The current round id is read only when the flow is first collected, not when the class
        // is built. The empty catch means a failure just ends the flow without emitting, rather
        // than throwing into the collector.
        emitAll(roundRepository.observeRoundGroup(roundInteractor.roundPreferences.getCurrentRoundId()))
    }.catch { }.stateInEagerly()

    // With no replay and one extra buffer slot, emitting never suspends. If the collector is busy,
    // only the newest pending update is kept: if A and then B arrive while it is busy, A is
    // discarded and B is delivered. Updates emitted while nothing is collecting are lost.
    private val trackedShotLocationUpdates =
        MutableSharedFlow<TrackedShotLocationUpdate>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // This starts as null, and collectors must handle null until a hole value is set. It is
    // exposed as a plain Flow rather than a StateFlow.
    private val _flyoverHole = MutableStateFlow<FlyoverHoleUi?>(null)
    val flyoverHole: Flow<FlyoverHoleUi?> = _flyoverHole.asStateFlow()
    // This follows the same pattern as the fields below: the private MutableStateFlow is the only
    // write path, and the public asStateFlow view is read-only.
    private val _viewsState = MutableStateFlow(RoundFlyoverUiState())
    val viewsState = _viewsState.asStateFlow()
    private val _autoTarget = MutableStateFlow(AutoTarget(false))
    val autoTarget = _autoTarget.asStateFlow()
    private val _trackedShots = MutableStateFlow<List<TrackedShot>>(emptyList())
    val trackedShots = _trackedShots.asStateFlow()
    private val _shotTrackerState = MutableStateFlow<ShotTrackerUiState?>(null)
    val shotTrackerState = _shotTrackerState.asStateFlow()
    private val _distanceToHazards = MutableStateFlow(emptyList<HazardDistanceMarker>())
    val distanceToHazards = _distanceToHazards.asStateFlow()
    private val _smartTrailData = MutableStateFlow<SmartTrailData?>(null)
    val smartTrailData = _smartTrailData.asStateFlow()
    // Unlike the other state, this is public and mutable, so any holder of the ViewModel can set
    // the target directly.
    val targetCoordinate = MutableStateFlow<Coordinate?>(null)

    init {
        // viewModelScope runs on the main immediate dispatcher, so getFlyoverHole runs at once up
        // to its first suspension, and the setup calls then proceed without waiting for it. The
        // empty exception handler absorbs any failure, which leaves the hole at null instead of
        // crashing the app.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            getFlyoverHole()
        }
        // Each of these runs synchronously, in this order, during construction. Any of them that
        // reads state set by an earlier one depends on this order.
        setupDistanceArcs()
        setupDistanceToHazards()
        setupAutoTarget()
        setupAutoZoom()
        observeTrackedShots()
        observeTrackedShotLocationUpdates()
        observeTeeCoordinate()
        setupPlaysLike()
        observeLeftHandedMode()
        observeRoundHasLeaderboard()
        setupPlayerManagement()
        observeSmartTrail()
    }

}
