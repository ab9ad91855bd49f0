/*
 * Runs the round-play screen's background listeners and turns their events into handler calls and
 * side effects. Each public observe or handle method launches its own coroutine in viewModelScope,
 * so all of them stop when the view model is cleared. Each launch uses an empty
 * CoroutineExceptionHandler, so an exception ends only that listener, with nothing reported and no
 * restart. Feature flags and repository settings are read once when a listener starts, before it
 * collects anything.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.common.reporting.RoundLoggingData
import com.dramebex.hole19.data.network.websocket.H19WebSocket
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.RoundUpdatesRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.wcp.RoundWearToPhoneWCPChannel
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.location.HoleAreaCalculator
import com.dramebex.hole19.ui.rounds.play.location.RoundUserLocationProvider
import com.dramebex.hole19.ui.rounds.play.tooltips.AdvancedInputEvent
import com.dramebex.hole19.ui.rounds.play.tooltips.AdvancedInputTutorialManager
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.flow.slowestEvery
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * localRoundId is passed only to the tutorial manager, while the multiplayer observer reads the
 * current round id from the interactor's preferences instead.
 */
@HiltViewModel
class RoundPlayViewModel @Inject constructor(
    val roundInteractor: RoundInteractor,
    val crashTracker: CrashlyticsTracker,
    val roundPreferences: PhoneRoundPreferences,
    val roundWearToPhoneWCPChannel: RoundWearToPhoneWCPChannel,
    val roundRepository: RoundRepository,
    val roundUserLocationProvider: RoundUserLocationProvider,
    val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    val advancedInputTutorialManager: AdvancedInputTutorialManager,
    val holeAreaCalculator: HoleAreaCalculator,
    val roundUpdatesRepository: RoundUpdatesRepository,
    val localRoundId: Long,
) : SideEffectViewModel<RoundPlaySideEffect>() {

    /**
     * Starts five listeners in a fixed order; a second call to handleWearHoleChangedEvents adds
     * another wear collector rather than replacing the first.
     */
    fun initEventListeners() {
        handleShotSuggestionEvents()
        startEditShotEventListener()
        setupClubRecommendationSnackbar()
        setupPeriodicRoundSync()
        handleWearHoleChangedEvents()
    }

    /**
     * Handle wear hole changes
     */
    fun handleWearHoleChangedEvents() {
        // An empty handler means a failing hole update silently ends wear syncing for the rest of
        // this view model's life.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        viewModelScope.launch(context = exceptionHandler) {
            // Repeated equal values are dropped, and a newer hole cancels handling of the previous
            // one; hole updates 3, 3, 4 reach the handler as 3 then 4, and 3's handling is cut
            // short if 4 arrives before it finishes.
            roundWearToPhoneWCPChannel.onHoleUpdate.distinctUntilChanged().collectLatest {
                handleWearHoleUpdate(it)
            }
        }
    }

    fun interactionsBlocked(): Boolean = roundInteractor.isBlocked

    fun logRoundData(group: RoundGroup) {
        val courseVersion = group.courseVersion
        // The constructor arguments are positional, so this order must match RoundLoggingData's
        // parameter order.
        val loggingData = RoundLoggingData(
            group.userRound.localId,
            group.userRound.serverId,
            group.isMultiplayer,
            group.inputMode,
            courseVersion.publicId,
            courseVersion.courseFullName,
        )
        crashTracker.logRoundData(loggingData)
    }

    fun logWebSocketError(failedRounds: List<String>, source: String) {
        // Logs nothing for an empty list; three failed rounds with source "sync" log "sync: Failed
        // to sync 3 rounds".
        if (failedRounds.isNotEmpty()) {
            H19WebSocket.log("$source: Failed to sync ${failedRounds.size} rounds", true)
        }
    }

    // Multiplayer stuff

    /**
     * Observe multiplayer changes
     */
    fun observeMultiplayerRounds() {
        val exceptionHandler = CoroutineExceptionHandler { _, t -> }
        viewModelScope.launch(exceptionHandler) {
            // The round id is read once at launch, so a later change of the current round is not
            // followed.
            roundRepository.observeMultiplayerCountChanges(roundInteractor.roundPreferences.getCurrentRoundId())
                .collectLatest { onMultiplayerCountChanged(it) }
        }
    }

    // Location stuff

    /**
     * Observe user Location changes and hole areas
     */
    fun observeUserLocation() {
        val locationHandler = CoroutineExceptionHandler { _, _ -> }
        viewModelScope.launch(locationHandler) {
            // Hole areas are built and observed in a child coroutine before the flag check, so
            // they are watched even when predicted shots are off; a failure in that child also
            // cancels the location collection.
            val holeAreas = holeAreaCalculator.build()
            launch { observeHoleAreas(holeAreas) }
            val predictedShotsFeature =
                isServerFeatureAvailableUseCase(Feature.AST_ENABLE_PREDICTED_SHOTS)
            // Returning here ends only this block; the hole-area child keeps running.
            if (!predictedShotsFeature) return@launch
            // collectLatest cancels any unfinished handleUserLocation call when a newer location
            // passes the 15-second operator.
            roundUserLocationProvider.androidLocationEvents
                .slowestEvery(15.seconds)
                .collectLatest { userLocation -> handleUserLocation(userLocation) }
        }
    }

    // Round updates (websocket)
    fun observeWebSocketHealth() {
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        viewModelScope.launch(exceptionHandler) {
            // Health is observed only when both the server feature and partial sync are on.
            val wsAvailable = isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_WEB_SOCKET)
            if (!wsAvailable) return@launch
            val partialSyncEnabled = roundUpdatesRepository.isPartialSyncEnabled()
            if (!partialSyncEnabled) return@launch
            // Read once, so a later change of this setting is not seen by the running collector.
            val partialSyncV1Enabled = roundUpdatesRepository.isPartialSyncV1Enabled()
            roundUpdatesRepository.observeConnectionState().collectLatest { state ->
                onWebSocketHealthChanged(
                    partialSyncEnabled = partialSyncV1Enabled,
                    state = state,
                )
            }
        }
    }

    fun onAdvancedInputEvent(event: AdvancedInputEvent) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        viewModelScope.launch(exceptionHandler) {
            val data = advancedInputTutorialManager.onAdvancedInputEvent(
                localRoundId,
                event
            )
            // A null result means the event produces no tooltip.
            if (data != null) {
                emitSideEffect(RoundPlaySideEffect.ShowAdvancedInputTooltip(data))
            }
        }
    }
}
