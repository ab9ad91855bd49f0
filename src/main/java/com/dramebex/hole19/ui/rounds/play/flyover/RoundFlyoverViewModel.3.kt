/*
 * Feeds the round flyover screen by turning repository, preference and use case flows into state
 * flows the screen can observe. Each feature is set up in its own launched coroutine. The
 * coroutine first gets the round group or checks a server flag. It then switches between an empty
 * list and a live source whenever premium access or a preference changes. Tracked shots and hazard
 * distances both follow this path. Until a source emits, each state flow holds the default given
 * at its declaration.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.courses.usecases.SetupAndObservePlaysLikeUseCase
import com.dramebex.hole19.domain.rounds.models.TrackedShotLocationUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCourseMappingDataUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveTeeCoordinateUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.distancetohazard.DistanceToHazardEngine
import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import com.dramebex.hole19.ui.rounds.play.location.RoundHoleUserLocationProvider
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.location.models.Coordinate
import hole19.shared.domain.models.AutoTarget
import hole19.shared.domain.models.TrackedShot
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class RoundFlyoverViewModel @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val userAccountRepository: UserAccountRepository,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val roundPreferences: PhoneRoundPreferences,
    private val roundRepository: RoundRepository,
    private val setupAndObservePlaysLikeUseCase: SetupAndObservePlaysLikeUseCase,
    private val getRoundCourseMappingDataUseCase: GetRoundCourseMappingDataUseCase,
    private val qaPreferences: QAPreferences,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val roundHoleUserLocationProvider: RoundHoleUserLocationProvider,
    private val distanceToHazardEngine: DistanceToHazardEngine,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    private val observeSmartTrailUseCase: ObserveSmartTrailUseCase,
    private val observeTeeCoordinateUseCase: ObserveTeeCoordinateUseCase,
) : SideEffectViewModel<RoundFlyoverSideEffect>() {

    private val holeId: HoleId
    private val isReviewRound: Boolean

    /**
     * Nullable because the round group may not be known yet; getRoundGroup is the shown way to
     * wait for a non-null value.
     */
    private val roundGroupFlow: StateFlow<RoundGroup?>

    private val trackedShotLocationUpdates: MutableSharedFlow<TrackedShotLocationUpdate>

    private val _flyoverHole = MutableStateFlow(FlyoverHoleUi())

    private val _viewsState = MutableStateFlow(RoundFlyoverUiState())

    /**
     * Starts as AutoTarget.None, so readers see no auto target until something assigns one.
     */
    private val _autoTarget = MutableStateFlow<AutoTarget>(AutoTarget.None)
    private val _trackedShots = MutableStateFlow<List<TrackedShot>>(emptyList())
    private val _shotTrackerState =
        MutableStateFlow<ShotTrackerUiState>(ShotTrackerUiState.Unavailable)
    /**
     * In the shown code only setupDistanceToHazards writes this, and it writes an empty list
     * whenever the feature is switched off.
     */
    private val _distanceToHazards = MutableStateFlow<List<HazardDistanceMarker>>(emptyList())
    private val _smartTrailData = MutableStateFlow<SmartTrailData>(SmartTrailData.Empty)

    /**
     * Passed as a flow, not as a single value, to the hazard engine, so the engine always receives
     * the live target rather than a snapshot.
     */
    private val targetCoordinate: MutableStateFlow<Coordinate>

    /**
     * Returns the current group at once when it is set. Otherwise it suspends until the first
     * non-null emission, so callers never handle null but may wait indefinitely if no group ever
     * arrives.
     */
    private suspend fun getRoundGroup() = roundGroupFlow.value ?: roundGroupFlow.filterNotNull().first()

    /**
     * Suspends like getRoundGroup when the round group is not loaded yet.
     */
    suspend fun localRoundId() = getRoundGroup().userRound.localId

    private fun observeTrackedShots() {
        launch {
            val roundGroup = getRoundGroup()
            // When the round does not offer shot tracking, no collection starts and this method
            // never touches the tracked shots.
            if (!roundGroup.isShotTrackerAvailable()) return@launch

            // transformLatest cancels the inner shot collection whenever access changes. If access
            // goes from true to false, the repository stream stops and an empty list is emitted,
            // which clears the shots shown.
            userAccountRepository.observeHasAccessTo(PremiumFeature.SHOT_TRACKER)
                .transformLatest { isShotTrackerAccepted ->
                    if (isShotTrackerAccepted)
                        emitAll(
                            shotTrackerRepository.observeTrackedShots(holeId.holeId)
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
     * Set up loading data about hazards and calculating
     * distances to those hazards
     */
    private fun setupDistanceToHazards() {
        // If the server flag is off, nothing is loaded and _distanceToHazards keeps its initial
        // empty list.
        launch {
            if (!isServerFeatureAvailableUseCase(Feature.DISTANCE_TO_HAZARDS)) return@launch

            // The hazards are identified by the course version's public id and the hole's sequence
            // number.
            val course = roundInteractor.getCourseVersion().publicId
            val playerCoordinateFlow = observePlayerCoordinate()
            val hazardsFlow =
                distanceToHazardEngine.loadHazards(course, holeId.sequence, targetCoordinate, playerCoordinateFlow)

            val hasHazardFeatureFlow = userAccountRepository.observeHasAccessTo(PremiumFeature.DISTANCE_TO_HAZARDS)
            val isDistanceToHazardsEnabledFlow = roundPreferences.observeDistanceToHazardsEnabled()

            // Both conditions must hold. For example, premium access true with the preference
            // false gives false, so the list is empty.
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

}
