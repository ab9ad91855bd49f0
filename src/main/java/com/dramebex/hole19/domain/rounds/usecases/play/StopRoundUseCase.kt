/*
 * Ends the current round by clearing volatile and plays-like state and the current round id,
 * stopping the round service and fitness recording, sending the finish-round message and queuing a
 * round sync. invoke runs these seven steps in a fixed order through runStep.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.preferences.VolatileRoundPreferences
import com.dramebex.hole19.ui.rounds.play.RoundServicesManager
import com.dramebex.hole19.ui.rounds.play.health.FitnessDelegate
import com.dramebex.hole19.ui.rounds.sync.SyncRoundsWorker
import hole19.shared.data.preferences.RoundPreferences
import hole19.shared.features.playslike.PlaysLikeProvider
import hole19.wcp.api.WcpPath
import hole19.wcp.usecases.SendDataMessageUseCase
import android.util.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Each step runs on its own, so a throw from one step is logged and the steps after it still run.
 */
class StopRoundUseCase
    @Inject
    constructor(
        private val volatileRoundPreferences: VolatileRoundPreferences,
        private val roundServicesManager: RoundServicesManager,
        private val sendDataMessageUseCase: SendDataMessageUseCase,
        private val playsLikeProvider: PlaysLikeProvider,
        private val roundPreferences: RoundPreferences,
        private val fitnessDelegate: FitnessDelegate,
    ) {
        suspend operator fun invoke() {
            // Failures are logged and later steps still run, cancellation is propagated.
            runStep { volatileRoundPreferences.clear() }
            runStep { roundServicesManager.stopRoundService() }
            runStep { playsLikeProvider.clear() }
            runStep { roundPreferences.clearCurrentRoundId() }
            runStep { sendDataMessageUseCase(SendDataMessageUseCase.Params(WcpPath.FromHandheld.FinishRound)) }
            runStep { fitnessDelegate.stopRecordingFitnessData() }
            // Queued last, so the sync is requested only after every earlier step has been
            // attempted.
            runStep { SyncRoundsWorker.enqueue() }
        }

        // Being inline lets a step call suspend functions, such as the data message send, inside
        // invoke's coroutine.
        private inline fun runStep(step: () -> Unit) {
            try {
                step()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("StopRoundUseCase", "Stop round step failed", e)
            }
        }
    }
