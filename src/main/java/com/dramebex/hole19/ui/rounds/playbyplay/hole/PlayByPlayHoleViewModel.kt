/*
 * Loads one hole's flyover view, the shots recorded on it and, when enabled, a smart trail
 * preview, exposing each as a flow for the screen. Route arguments from the saved state pick the
 * course version, hole sequence, tee and local round. Flyover and shots load in parallel at
 * creation; the smart trail waits for the flyover because it needs the loaded hole. A failed
 * flyover load is only logged, leaving the setup flag false so onCourseDownloaded can try again.
 */
package com.dramebex.hole19.ui.rounds.playbyplay.hole

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetTeeCoordinateUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailPreviewUseCase
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.domain.models.TrackedShot
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PlayByPlayHoleViewModel @Inject constructor(
    private val getFlyoverHoleUseCase: GetFlyoverHoleUseCase,
    private val getTeeCoordinateUseCase: GetTeeCoordinateUseCase,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val observeSmartTrailPreviewUseCase: ObserveSmartTrailPreviewUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Set only after a flyover is published; onCourseDownloaded reads it to decide whether to
     * reload.
     */
    private var isFlyoverSetupComplete = false

    private val args = PlayByPlayHoleArgs.fromSavedStateHandle(savedStateHandle)

    private val _flyoverHole = MutableStateFlow<FlyoverHoleUi?>(null)
    /**
     * Nulls are filtered out, so collectors get nothing until the first successful load.
     */
    val flyoverHole: Flow<FlyoverHoleUi> = _flyoverHole.asStateFlow().filterNotNull()

    private val _shots = MutableStateFlow<List<TrackedShot>>(emptyList())
    val shots: StateFlow<List<TrackedShot>> = _shots.asStateFlow()

    private val _smartTrail = MutableStateFlow<SmartTrailData?>(null)
    val smartTrail: StateFlow<SmartTrailData?> = _smartTrail.asStateFlow()

    init {
        loadFlyoverHole()
        loadShots()
    }

    private fun loadFlyoverHole() {
        // Any exception from the use cases is logged and ends this coroutine before the flag below
        // is set.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
            // The flyover hole is shown from the tee used in this round
            val hole = getFlyoverHoleUseCase(
                serverId = args.playByPlayInfo.courseVersionPublicId,
                holeSequence = args.holeId.sequence,
                teeId = args.playByPlayInfo.teeId,
            ).let { flyoverHole ->
                flyoverHole.copy(
                    tee = getTeeCoordinateUseCase(
                        localId = args.playByPlayInfo.localRoundId,
                        holeIndex = args.holeId.sequence,
                    ) ?: flyoverHole.tee
                )
            }
            // The tee here is the round's stored coordinate, or the course tee when none was
            // found.
            _flyoverHole.value = hole
            isFlyoverSetupComplete = true
            // Started only after the hole is published, since the preview is built from it.
            observeSmartTrail(hole)
        }
    }

    private fun loadShots() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
            // Read once at creation; this view model does not query the shots again.
            _shots.update {
                shotTrackerRepository.findForHole(
                    roundId = args.playByPlayInfo.localRoundId,
                    holeNumber = args.holeId.sequence,
                )
            }
        }
    }

    private fun observeSmartTrail(hole: FlyoverHoleUi) {
        // Skipped when smart trail is off for this round, so smartTrail stays null.
        if (!args.playByPlayInfo.showSmartTrail) return
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
            observeSmartTrailPreviewUseCase(
                roundId = args.playByPlayInfo.localRoundId,
                hole = hole,
            ).collectLatest { data ->
                _smartTrail.update { data }
            }
        }
    }

    fun onCourseDownloaded() {
        // Reloads only while no flyover has been set, so a loaded hole is not fetched again.
        if (!isFlyoverSetupComplete) loadFlyoverHole()
    }
}
