package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundSavedFromScreen
import com.dramebex.hole19.analytics.performance.PerfTracer
import com.dramebex.hole19.analytics.performance.PerformanceTrace
import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorManager
import com.dramebex.hole19.domain.rounds.usecases.GetRatePromptDataUseCase
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.social.usecases.posts.PublishRoundPostUseCase
import com.dramebex.hole19.domain.social.usecases.posts.SaveRoundPostDataLocallyUseCase
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle

import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * Saves a round: finishes it, updates the breakdown indicator, publishes the round post,
 * optionally stores the post data locally, tracks the save and returns the rate prompt data.
 *
 * Failures of the breakdown indicator update and of the post publish are ignored; every
 * other failure propagates.
 */
class SaveRoundUseCase @Inject constructor(
    private val finishRoundUseCase: FinishRoundUseCase,
    private val getRatePromptDataUseCase: GetRatePromptDataUseCase,
    private val saveRoundPostDataLocallyUseCase: SaveRoundPostDataLocallyUseCase,
    private val publishRoundPostUseCase: PublishRoundPostUseCase,
    private val roundAnalyticsTracker: com.dramebex.hole19.analytics.RoundAnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase,
    private val roundBreakdownIndicatorManager: com.dramebex.hole19.data.managers.RoundBreakdownIndicatorManager,
    private val perfTracer: PerfTracer
) {
    suspend operator fun invoke(
        roundId: Long,
        completed: Boolean? = null,
        rating: Float? = null,
        /**
         * Local-only data for the round post. When null, the local save is skipped.
         */
        postDataToSave: RoundPostBundle? = null,
        /**
         * Source reported on the round saved analytics event.
         */
        savedFromScreen: RoundSavedFromScreen = RoundSavedFromScreen.ROUND_SUMMARY
    ): RatePromptData {
        // The trace is stopped in finally so a failing save doesn't leak it.
        perfTracer.start(PerformanceTrace.RoundSave)
        try {
            // Runs first and is not guarded: if finishing fails, no later step runs and the
            // exception reaches the caller, with the trace still stopped.
            finishRoundUseCase(roundId, completed)

            // Cancellation is rethrown; any other failure is ignored.
            try {
                roundBreakdownIndicatorManager.onRoundSaved(roundId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }

            // A failed publish is swallowed so the local save, tracking and rate prompt still run.
            // Coroutine cancellation uses this same CancellationException type, so it is rethrown
            // rather than swallowed.
            try {
                publishRoundPostUseCase(roundId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }

            if (postDataToSave != null) {
                // Unlike the steps above, a failure here propagates, so the save is not tracked
                // and no rate prompt data is returned.
                saveRoundPostDataLocallyUseCase(roundId, postDataToSave)
            }

            // Read only after the round is finished.
            val roundInfo = getRoundAnalyticsInfoUseCase(roundId)
            roundAnalyticsTracker.trackRoundSaved(roundInfo, savedFromScreen, rating)

            // Reached only when every step whose failure is not ignored has succeeded.
            return getRatePromptDataUseCase()
        } finally {
            perfTracer.stop(PerformanceTrace.RoundSave)
        }
    }
}
