/*
 * Drives the flyover map for one hole by turning repository, preference and shot-tracker flows
 * into updates of the shared `_uiState`, plus auto zoom side effects. Each setup method starts its
 * own coroutine with `launch`. That coroutine combines its source flows and, through `update`,
 * rewrites only its own fields of the state copy, so the methods do not depend on one another's
 * call order. Player management and plays-like first read the round group, and both they and auto
 * zoom look up the round with `localRoundId`.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.courses.usecases.SetupAndObservePlaysLikeUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCourseMappingDataUseCase
import com.dramebex.hole19.features.local.FeatureGuard
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import com.dramebex.hole19.ui.rounds.shottracker.save.TrackedShotUi
import com.dramebex.hole19.ui.rounds.shottracker.save.toUi
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.domain.models.TrackedShot
import hole19.shared.ui.SideEffectViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class RoundFlyoverViewModel @Inject constructor(
    val holeId: HoleId,
    val shotTrackerState: StateFlow<ShotTrackerUiState>,
    val roundInteractor: RoundInteractor,
    val userAccountRepository: UserAccountRepository,
    val roundPreferences: PhoneRoundPreferences,
    val clubsRepository: ClubsRepository,
    val roundRepository: RoundRepository,
    val setupAndObservePlaysLikeUseCase: SetupAndObservePlaysLikeUseCase,
    val getRoundCourseMappingDataUseCase: GetRoundCourseMappingDataUseCase,
    val qaPreferences: QAPreferences,
) : SideEffectViewModel<RoundFlyoverSideEffect>() {

    /**
     * With the QA guard on, auto zoom becomes Enabled, and it zooms only when GPS mode and the
     * user preference are both true. For example, guard on, GPS on and preference off gives
     * Enabled(false) and an `UpdateAutoZoom` with enabled false that still carries the hole
     * bounds.
     */
    fun setupAutoZoom() {
        launch {

            val isEnabledFlow = qaPreferences.isFeatureEnabledFlow(FeatureGuard.AUTO_ZOOM_MANUAL_MODE)
            val isPlayModeFlow = roundInteractor.isGpsModeOn
            val isAutoZoomOnFlow = roundPreferences.observeIsAutoZoomOn()
            // Observes the hole with this hole's sequence inside the local round. Only its
            // bounding box is used, and missing hole data yields null bounds.
            val holeDataFlow = localRoundId().let { roundId ->
                roundRepository.observeHole(roundId, holeId.sequence)
            }

            combine(
                isEnabledFlow,
                isPlayModeFlow,
                isAutoZoomOnFlow,
                holeDataFlow.map { holeData -> holeData?.boundingBox }
            ) { isEnabled, isGpsMode, isAutoZoomOnPreference, holeBounds ->
                Triple(isEnabled, isGpsMode && isAutoZoomOnPreference, holeBounds)
            }
                .collectLatest { (isEnabled, shouldZoom, holeBounds) ->
                    _uiState.update {
                        it.copy(autoZoomState = if (isEnabled) {
                            AutoZoomState.Enabled(shouldZoom)
                        } else {
                            AutoZoomState.Disabled
                        })
                    }

                    sideEffect(if (isEnabled) {
                        RoundFlyoverSideEffect.UpdateAutoZoom(
                            holeBounds = holeBounds,
                            enabled = shouldZoom,
                        )
                    } else {
                        RoundFlyoverSideEffect.DisableAutoZoom
                    })
                }
        }
    }

    fun setupDistanceArcs() {
        launch {
            combine(
                userAccountRepository.observeHasAccessTo(PremiumFeature.DISTANCE_ARCS),
                clubsRepository.observeClubsMaxDistance().map { clubsMaxDistance -> clubsMaxDistance.meters },
                roundPreferences.observeAreDistanceArcsOn()
            ) { hasAccessTo, maxDistance, areDistanceArcsOn ->
                val visibility = when {
                    // Without access the result is Locked whatever the preference says. With
                    // access, the preference chooses between Visible, which carries the clubs'
                    // maximum distance in meters, and Hidden.
                    hasAccessTo && areDistanceArcsOn -> DistanceArcsVisibility.Visible(maxDistance)
                    hasAccessTo -> DistanceArcsVisibility.Hidden
                    else -> DistanceArcsVisibility.Locked
                }
                _uiState.update { it.copy(distanceArcsVisibility = visibility) }
            }.collect()
        }
    }

    fun setupPlayerManagement() {
        launch {
            // Players are only managed from the first hole of a social round
            if (holeId.sequence > 1) return@launch
            // Only a social round continues to observe the round. For any other round the
            // coroutine ends without touching the players.
            if (!getRoundGroup().isSocialRound) return@launch
            localRoundId().let { roundId ->
                roundRepository.observeRoundBy(roundId) { it.isMultiplayer }
            }.collectLatest { round ->
                updatePlayers(round)
            }
        }
    }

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

            setupAndObservePlaysLikeUseCase(coursePublicId, smartMapping)
                .combine(
                    shotTrackerState.map { shots -> shots !is ShotTrackerUiState.RoundInformation }
                        .distinctUntilChanged()
                ) { playsLikeActual,
                    isTracking ->

                    val hole =
                        playsLikeActual.courseData.holeById(HoleId(holeId.sequence))

                    val playsLikeTemp =
                        playsLikeActual.playsLikeModeUseCase(isTracking)

                    // The mode chosen from the tracking flag feeds the plays-like result. That
                    // result is stored on the hole only when the hole was found, but it is written
                    // to `isPlaysLikeEnabled` in every case.
                    val playsLike = playsLikeActual.playsLikeUseCase(playsLikeTemp, hole)
                        .also {
                            if (hole != null) {
                                playsLikeActual.setHoleUseCase(
                                    hole,
                                    playsLike = it
                                )
                            }
                        }

                    _uiState.update {
                        it.copy(
                            isPlaysLikeEnabled = playsLike
                        )
                    }
                }
                .collect()
        }
    }

    /**
     * Reads the user's distance unit on every call, which is why this conversion is suspending.
     */
    suspend fun TrackedShot.toUiModel(): TrackedShotUi {
        val distanceUnit = userAccountRepository.getDistanceUnit()
        return toUi(distanceUnit)
    }
}
