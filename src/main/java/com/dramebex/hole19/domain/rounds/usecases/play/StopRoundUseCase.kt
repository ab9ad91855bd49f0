package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.preferences.VolatileRoundPreferences
import com.dramebex.hole19.ui.rounds.play.RoundServicesManager
import com.dramebex.hole19.ui.rounds.play.health.FitnessDelegate
import com.dramebex.hole19.ui.rounds.sync.SyncRoundsWorker
import hole19.shared.data.preferences.RoundPreferences
import hole19.shared.features.playslike.PlaysLikeProvider
import hole19.wcp.api.WcpPath
import hole19.wcp.usecases.SendDataMessageUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Steps share one try, so a throw from any step skips every step after it. For example, a failing
 * service stop leaves the current round id set and no sync enqueued.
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
            // Failures are ignored, cancellation is propagated.
            try {
                volatileRoundPreferences.clear()
                roundServicesManager.stopRoundService()
                playsLikeProvider.clear()
                roundPreferences.clearCurrentRoundId()
                sendDataMessageUseCase(SendDataMessageUseCase.Params(WcpPath.FromHandheld.FinishRound))
                fitnessDelegate.stopRecordingFitnessData()
                SyncRoundsWorker.enqueue()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
        }
    }
