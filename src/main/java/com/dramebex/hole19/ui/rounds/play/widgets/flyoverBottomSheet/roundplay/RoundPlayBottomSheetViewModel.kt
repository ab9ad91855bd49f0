/*
 * Drives a round-play bottom sheet through three state flows (sheet data, selected hole and
 * tracked-shot data) that start as null and are exposed with nulls filtered out, so collectors
 * receive nothing until data has been loaded. start() loads a snapshot of the round and then
 * launches collectors for hole changes and hole edits. The snapshot load also starts the
 * shot-tracker access and count collector and the auto-change-hole setting collector. refresh()
 * reloads the snapshot and restarts only the shot-tracker collector. Updates that copy into
 * existing sheet or shot state do nothing while that state is still null.
 */
package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.ui.rounds.play.AutoChangeHoleSettings
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.FlyoverBottomSheetHole
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.RoundPlayBottomSheetData
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.ShotTrackerType
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RoundPlayBottomSheetViewModel @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val userAccountRepository: UserAccountRepository,
    private val autoChangeHoleSettings: AutoChangeHoleSettings,
    private val roundRepository: RoundRepository
) : BaseViewModel() {

    /**
     * Null until getInitialData runs; copy-based updates from the hole and auto-change collectors
     * leave it null until then.
     */
    private val _bottomSheetData: MutableStateFlow<RoundPlayBottomSheetData?> =
        MutableStateFlow(null)
    val bottomSheetData: Flow<RoundPlayBottomSheetData> =
        _bottomSheetData.asStateFlow().filterNotNull()

    private val _selectedHole: MutableStateFlow<FlyoverBottomSheetHole?> =
        MutableStateFlow(null)
    val selectedHole: Flow<FlyoverBottomSheetHole> =
        _selectedHole.asStateFlow().filterNotNull()

    private val _trackedShotsData: MutableStateFlow<TrackedShotsData?> =
        MutableStateFlow(null)
    val trackedShotsData: Flow<TrackedShotsData> =
        _trackedShotsData.asStateFlow().filterNotNull()

    /**
     * Kept so observeTrackedShots can cancel its previous collector before launching a new one, so
     * refresh never leaves two running.
     */
    private var trackedShotsJob: Job? = null
    /**
     * Stops refresh from launching a second auto-change collector when it reruns getInitialData.
     */
    private var autoChangeHoleObserved = false

    private suspend fun getInitialData() {
        val roundGroup = roundInteractor.getRoundGroup()
        // Replaces the whole state rather than copying it; isAutoChangeHoleEnabled is read once
        // here and afterwards kept current by observeAutoChangeHole.
        _bottomSheetData.update { oldState ->
            RoundPlayBottomSheetData(
                initialHole = roundGroup.userRound.currentHoleSequence,
                isNoScoringMode = roundGroup.inputMode.isNoScoring(),
                flyoverBottomSheetHoles = roundGroup.userRound.holes.map(::FlyoverBottomSheetHole),
                isAutoChangeHoleEnabled = autoChangeHoleSettings.getAutoChangeHoleSetting()
            )
        }

        // Restarted on every call, replacing the collector held in trackedShotsJob.
        observeTrackedShots()
        if (!autoChangeHoleObserved) {
            autoChangeHoleObserved = true
            observeAutoChangeHole()
        }
    }

    private fun observeAutoChangeHole() {
        // Each emitted flag is copied into the sheet state; a flag emitted while that state is
        // null is lost.
        launch(
            autoChangeHoleSettings.observeAutoChangeHoleEnabled()
                .onEach { autoChangeOn ->
                    _bottomSheetData.update { it?.copy(isAutoChangeHoleEnabled = autoChangeOn) }
                }
        )
    }

    private fun observeHoles() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
            // The round id is read once when this collector launches, so it keeps watching that
            // round's holes.
            roundRepository.observeHoles(localId = roundInteractor.roundPreferences.getCurrentRoundId())
                // Only react when a hole's stroke index or extra shots change
                .distinctUntilChangedBy { holes ->
                    holes.map { it.strokeIndex to it.extraShots }
                }
                .collectLatest { holes ->
                    _bottomSheetData.update { state ->
                        val newHoles = holes.map { FlyoverBottomSheetHole(it) }
                        // While the sheet state is still null, this keeps it null and the new hole
                        // list is dropped.
                        state?.copy(flyoverBottomSheetHoles = newHoles)
                    }

                    // Re-reads the interactor's current hole on every relevant hole edit, so the
                    // selected hole shows its new stroke index or extra shots.
                    _selectedHole.update {
                        FlyoverBottomSheetHole(roundInteractor.getCurrentHole())
                    }
                }
        }
    }

    private fun observeSelectedHole() {
        // The first hole-change event is skipped; the starting hole is already given by
        // initialHole in getInitialData.
        launch(
            roundInteractor.onHoleChangedEvents
                // Skip the first emission
                .drop(1)
                .map { roundInteractor.getUserRound().getHole(it) }
                .map(::FlyoverBottomSheetHole)
                .onEach { hole ->
                    _selectedHole.update { hole }
                }
        )
    }

    private fun observeTrackedShots() {
        trackedShotsJob?.cancel()
        // Each access emission re-reads the round group, so the input mode and shot-tracker
        // availability are current for that emission.
        trackedShotsJob = viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
            userAccountRepository.observeHasAccessTo(PremiumFeature.SHOT_TRACKER)
                .onEach { hasAccess ->
                    val roundGroup = roundInteractor.getRoundGroup()
                    // Order matters here: advanced input wins over access, so a round in advanced
                    // input without premium access still gets ADVANCED_INPUT_SHOT_TRACKER.
                    val shotTrackerType = when {
                        roundGroup.inputMode.isAdvancedInput() -> ShotTrackerType.ADVANCED_INPUT_SHOT_TRACKER
                        hasAccess -> ShotTrackerType.SHOT_TRACKER
                        else -> ShotTrackerType.NO_ACCESS
                    }

                    // shotCount is not passed, so each access emission resets it to its default
                    // until the count flow emits again.
                    _trackedShotsData.update {
                        TrackedShotsData(
                            showShotTracker = roundGroup.isShotTrackerAvailable,
                            shotTrackerType = shotTrackerType
                        )
                    }
                }
                .flatMapLatest { hasAccess ->
                    if (hasAccess) {
                        // flatMapLatest cancels this count flow whenever access changes and a new
                        // value arrives.
                        shotTrackerRepository.observeShotCount(roundId = roundInteractor.roundPreferences.getCurrentRoundId())
                    } else {
                        // Without access no counts arrive, and shotCount keeps the value set just
                        // above.
                        emptyFlow()
                    }
                }
                .collectLatest { shotCount ->
                    _trackedShotsData.update { it?.copy(shotCount = shotCount) }
                }
        }
    }

    fun start() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
            // getInitialData completes before the other collectors start, so the sheet state
            // already exists for the copy in observeHoles.
            getInitialData()

            observeSelectedHole()
            observeHoles()
        }
    }

    /**
     * This runs getInitialData() again, which restarts observeTrackedShots(); the
     * observeAutoChangeHole() collector from the first call keeps running.
     */
    fun refresh() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
            getInitialData()
        }
    }
}
