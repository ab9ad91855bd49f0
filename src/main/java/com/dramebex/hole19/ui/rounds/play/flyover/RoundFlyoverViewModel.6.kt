/*
 * Feeds the hole flyover screen by starting coroutines in viewModelScope that each collect one
 * source into view-model state. Each observe method launches its own collector under
 * exceptionHandler, so nothing is collected until that method is called. Left-handed mode, the
 * leaderboard flag and the tee coordinate go into plain fields. Predicted shots and tracked shot
 * updates are written into _state. The player coordinate is instead returned as a flow for the
 * caller to collect.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.rounds.models.TrackedShotLocationUpdate
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveTeeCoordinateUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import com.dramebex.hole19.ui.rounds.play.location.RoundHoleUserLocationProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.location.models.Coordinate
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoundFlyoverViewModel @Inject constructor(
    val roundInteractor: RoundInteractor,
    val roundPreferences: PhoneRoundPreferences,
    val roundRepository: RoundRepository,
    val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    val roundHoleUserLocationProvider: RoundHoleUserLocationProvider,
    val observeSmartTrailUseCase: ObserveSmartTrailUseCase,
    val observeTeeCoordinateUseCase: ObserveTeeCoordinateUseCase,
    val holeId: HoleId,
    val trackedShotLocationUpdates: MutableSharedFlow<TrackedShotLocationUpdate>,
) : SideEffectViewModel<RoundFlyoverSideEffect>() {

    /**
     * Besides holding shot tracker UI state, its hasNewOrUpdatedShots flag is read by
     * observeSmartTrail to re-emit predicted shots.
     */
    val _shotTrackerState = MutableStateFlow(ShotTrackerUiState())

    /**
     * Stays false until leftHandedModeEvents emits; only observeLeftHandedMode writes it.
     */
    private var isLeftHandedMode = false

    fun observeLeftHandedMode() {
        viewModelScope.launch(exceptionHandler) {
            roundInteractor.leftHandedModeEvents()
                .collectLatest { enabled ->
                    isLeftHandedMode = enabled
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
                // flatMapLatest cancels this location collection as soon as GPS mode goes off or
                // the player leaves the hole.
                roundHoleUserLocationProvider.observeLatestLocationsForHole(holeId.sequence)
                    .map { playerLocation -> playerLocation.coordinate }
            } else {
                // A single null, rather than an empty flow, lets a collector clear the last shown
                // coordinate when tracking stops.
                flowOf(null)
            }
        }

    fun observeRoundHasLeaderboard() {
        viewModelScope.launch(exceptionHandler) {
            // The current round id is read once, when this coroutine starts, and is not read again
            // afterwards.
            roundRepository.observeRoundBy(roundInteractor.roundPreferences.getCurrentRoundId()) {
                it.hasLeaderboard()
            }.collectLatest {
                hasLeaderboard = it
            }
        }
    }

    fun observeSmartTrail() {
        viewModelScope.launch(exceptionHandler) {
            // When the feature is unavailable, nothing is collected and predictedShots keeps its
            // existing value.
            if (!isServerFeatureAvailableUseCase(Feature.AST_ENABLE_PREDICTED_SHOTS)) return@launch

            val suppliedShotsFlow = observeSmartTrailUseCase(localRoundId(), holeId.sequence)
            // combine emits only after all three flows have emitted at least once. The
            // shot-tracker flag's value is ignored: because of distinctUntilChanged, each flip,
            // such as false to true, just re-emits the latest supplied shots.
            combine(
                suppliedShotsFlow,
                _shotTrackerState.map(ShotTrackerUiState::hasNewOrUpdatedShots).distinctUntilChanged(),
                roundPreferences.observeIsSmartTrailOn(),
            ) { suppliedShots, _, isSmartTrailOn ->
                if (isSmartTrailOn) suppliedShots else emptyList()
            }.collect { predictedShots ->
                _state.update { s ->
                    s.copy(predictedShots = predictedShots)
                }
            }
        }
    }

    fun observeTeeCoordinate() {
        viewModelScope.launch(exceptionHandler) {
            observeTeeCoordinateUseCase(localRoundId(), holeId.sequence)
                .drop(1).collectLatest {
                    teeCoordinate = it
                }
        }
    }

    fun observeTrackedShotLocationUpdates() {
        viewModelScope.launch(exceptionHandler) {
            // The session lock is local to this coroutine, so each call of this method keeps its
            // own lock.
            var sessionId: String? = null

            // Only follow updates of the first session seen.
            trackedShotLocationUpdates.filter {
                // A null or blank id accepts any update. Example: updates from sessions A then B;
                // A passes and locks sessionId to A, so B is dropped. If the first update's id is
                // blank, the next non-blank id sets the lock.
                sessionId.isNullOrBlank() || sessionId == it.sessionId
            }.collectLatest {
                sessionId = it.sessionId

                _state.update { s ->
                    s.copy(trackedShotLocationUpdate = it)
                }
            }
        }
    }
}
