/*
 * View model for a round in play. It launches coroutines in viewModelScope that collect the round
 * interactor's event flows, either replaying shot edits or syncing the round through the
 * repository on hole changes, and it starts the round service with the course's full name. Review
 * rounds skip the sync, the service start and the polling stop. Job fields let a start call be
 * skipped while its job is active and let a stop call cancel it. Suspend functions store fitness
 * data read for the round's time window and send multiplayer round data to the watch.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.util.premium.PreemptivePrompt
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.FitnessData
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.health.FitnessDelegate
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.WcpPath
import hole19.wcp.api.dtos.WearMultiplayerRoundsSyncDTO
import hole19.wcp.usecases.SendDataMessageUseCase
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@HiltViewModel
class RoundPlayViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val sendDataMessageUseCase: SendDataMessageUseCase,
    private val roundInteractor: RoundInteractor,
    private val fitnessDelegate: FitnessDelegate,
    private val roundServicesManager: RoundServicesManager,
    private val roundRepository: RoundRepository,
) : SideEffectViewModel<RoundPlaySideEffect>() {
    private val localRoundId: Long
    private val isReviewRound: Boolean
    private var periodicRoundSyncJob: Job? = null
    private var roundGroupPollingJob: Job? = null

    fun startEditShotEventListener() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e("RoundPlayViewModel: coroutine failed", throwable)
        }) {
            // collectLatest cancels an edit still running when a newer shot-edit event arrives, so
            // only the newest event's edit is sure to finish. Failures other than cancellation go
            // to the handler's log instead of crashing.
            roundInteractor.editShotEvents.collectLatest { event ->
                edit(event)
            }
        }
    }

    // Syncs the round each time the current hole changes.
    fun startPeriodicRoundSync() {
        // Repeated calls do nothing while the collector is active. After stopPeriodicRoundSync
        // clears the job, the next call starts a fresh collector.
        if (periodicRoundSyncJob?.isActive == true) return
        periodicRoundSyncJob = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e("RoundPlayViewModel: coroutine failed", throwable)
        }) {
            roundInteractor.onHoleChangedEvents
                .filter { !isReviewRound }
                .collectLatest {
                    // If the hole changes again before syncRound returns, collectLatest cancels
                    // that sync and starts one for the newer change.
                    roundRepository.syncRound(localRoundId)
                }
        }
    }

    fun startPreemptivePremiumPromptExperience() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e("RoundPlayViewModel: coroutine failed", throwable)
        }) {
            // Tracking runs before the prompt side effect is emitted, in the same coroutine.
            analyticsTracker.trackFirstRoundCreation(PremiumTier.NonPremium.toString())
            emitSideEffect(
                RoundPlaySideEffect.ShowPreemptivePremiumPrompt(PreemptivePrompt.START_ROUND)
            )
        }
    }

    fun startRoundService() {
        if (isReviewRound) return
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e("RoundPlayViewModel: coroutine failed", throwable)
        }) {
            // The course name is fetched inside the coroutine, so the service starts only after
            // getCourseVersion returns.
            roundServicesManager.startRoundService(
                roundInteractor.getCourseVersion().courseFullName
            )
        }
    }

    fun stopPeriodicRoundSync() {
        periodicRoundSyncJob?.cancel()
        // Clearing the handle makes the isActive check in startPeriodicRoundSync false, so sync
        // can be started again.
        periodicRoundSyncJob = null
    }

    fun stopRoundGroupPolling() {
        if (isReviewRound) return
        Log.v("Stopping round group polling")
        roundGroupPollingJob?.cancel()
        roundGroupPollingJob = null
    }

    suspend fun storeFitnessData() {
        val event = getRoundGroup()

        // A round without a start time throws here, before any fitness read. The window runs from
        // that start to the current instant.
        val roundStart = event.userRound.startedAt!!.toInstant()
        val roundEnd = Instant.now()

        val trackFitnessData = event.userRound.userSettings.trackFitnessData
        // Cancellation is rethrown; any other failure is kept in the result.
        val result: Result<FitnessData> = try {
            Result.success(
                fitnessDelegate.readFitnessData(
                    startTime = roundStart,
                    endTime = roundEnd,
                    trackFitnessData = trackFitnessData,
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The stored round is updated only after a successful read. A failed read leaves it
        // unchanged and is only logged below.
        if (result.isSuccess) {
            val data = result.getOrThrow()
            roundRepository.update(localRoundId) { round ->
                round.storeFitnessData(data)
            }
        }
        result.exceptionOrNull()?.let { error ->
            Log.e("Fit: Error, not able to get fitness data", error)
        }
    }

    suspend fun syncMultiplayersRoundsWithWatch() {
        val event = getRoundGroup()
        // The id comes from the fetched group's round, not from localRoundId, and data is
        // requested for players A1 and B1.
        val data = roundRepository.getWearMultiplayerData(
            event.userRound.localId,
            MatchplayPlayerLabel.PLAYER_A1,
            MatchplayPlayerLabel.PLAYER_B1,
        )
        val message = SendDataMessageUseCase.Params(
            path = WcpPath.FromHandheld.SyncMultiplayerRounds,
            data = WearMultiplayerRoundsSyncDTO(
                data = data,
            ),
        )
        // The data is wrapped in the sync DTO and sent on the handheld multiplayer-sync path.
        sendDataMessageUseCase.invoke(message)
    }

}
