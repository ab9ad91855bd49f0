/*
 * Backs a round's flyover screen with a Hilt view model that turns user actions into preference
 * writes, interactor calls, analytics events, UI state changes and one-off side effects. Each
 * action launches its own coroutine in viewModelScope with an exception handler that swallows
 * every failure, so a throwing step silently ends that action and skips the steps after it. Screen
 * state lives in _viewsState, while target positions and tracked-shot moves are pushed into their
 * own flows.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.FlyoverButtonType
import com.dramebex.hole19.analytics.MoveTeeContext
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.performance.PerfTracer
import com.dramebex.hole19.analytics.performance.PerformanceTrace
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.rounds.models.TrackedShotLocationUpdate
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.location.models.Coordinate
import hole19.shared.domain.models.TrackedShot
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoundFlyoverViewModel @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val roundPreferences: PhoneRoundPreferences,
    private val perfTracer: PerfTracer,
) : SideEffectViewModel<RoundFlyoverSideEffect>() {

    /**
     * Created with no replay or buffer, so emit suspends until every current subscriber takes the
     * update, and an update emitted while nobody collects is dropped.
     */
    private val trackedShotLocationUpdates = MutableSharedFlow<TrackedShotLocationUpdate>()

    /**
     * playsLikeState.isActive here is the value that onPlaysLikeChange reads and flips.
     */
    private val _viewsState = MutableStateFlow(RoundFlyoverUiState())

    private val isReviewRound: Boolean = false

    /**
     * As a StateFlow it keeps only the newest target, and setting an equal coordinate does not
     * re-emit.
     */
    private val targetCoordinate = MutableStateFlow(Coordinate(0.0, 0.0))

    fun onDistanceArcsButtonClick(isEnabled: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The preference is written before tracking, so if the write throws, no analytics
            // event is sent.
            roundPreferences.setDistanceArcs(isEnabled)
            trackFlyoverButtonClick(FlyoverButtonType.DISTANCE_ARC, isEnabled)
        }
    }

    fun onFlyoverReady() {
        perfTracer.stop(PerformanceTrace.FlyoverReady)
    }

    fun onPlaysLikeChange() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The flag is read before the interactor call, and every later step uses its negation;
            // for example, false becomes true for the interactor, the analytics event and the
            // state.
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
            // State is updated last, so if the interactor or analytics call throws, the screen
            // keeps showing the old plays-like value.
            _viewsState.update { it.copy(playsLikeState = it.playsLikeState.copy(isActive = !previousValue)) }
        }
    }

    fun onTargetPositionChanged(coordinate: Coordinate) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Overwrites any earlier target, so rapid moves leave only the latest one visible to
            // collectors.
            targetCoordinate.value = coordinate
        }
    }

    fun onTeeMoved(coordinate: Coordinate, moveTeeContext: MoveTeeContext) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            updateTeeCoordinate(coordinate, moveTeeContext)
        }
    }

    /**
     * Records a tracked-shot pin/trajectory move coming from inside the
     * flyover by emitting the update into [trackedShotLocationUpdates].
     */
    fun onTrackedShotLocationUpdate(update: TrackedShotLocationUpdate) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            trackedShotLocationUpdates.emit(update)
        }
    }

    fun onTrackedShotSelected(shot: TrackedShot) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The shot is converted to its UI model before the save confirmation is requested.
            emitSideEffect(RoundFlyoverSideEffect.ShowSaveShotConfirmation(toUiModel(shot), false))
        }
    }

    fun openLeaderboard() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The leaderboard is opened for the local round id.
            emitSideEffect(RoundFlyoverSideEffect.OpenLeaderboard(localRoundId()))
        }
    }

}
