/*
 * Deletes one of the user's rounds and cleans up its related data, timing the whole operation with
 * a performance trace. When a source screen is given, analytics are gathered and tracked first.
 * The round is then loaded, any pending breakdown notification for its public id is cancelled, and
 * repository deletion is attempted. If deletion fails, the round is instead flagged as locally
 * deleted and closed, and metadata and trail data are removed either way.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundDeleteFromScreen
import com.dramebex.hole19.analytics.performance.PerfTracer
import com.dramebex.hole19.analytics.performance.PerformanceTrace
import com.dramebex.hole19.common.app.TimeProvider
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource
import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorManager
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.SmartTrailRepository
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DeleteRoundUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val roundMetadataDataSource: RoundMetadataDataSource,
    private val timeProvider: TimeProvider,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val smartTrailRepository: SmartTrailRepository,
    private val roundBreakdownIndicatorManager: RoundBreakdownIndicatorManager,
    private val perfTracer: PerfTracer
) {
    suspend operator fun invoke(
        roundId: Long,
        screen: RoundDeleteFromScreen?
    ) {
        val trace = PerformanceTrace.RoundDelete
        perfTracer.start(trace)
        try {
            // Analytics are read before anything is deleted; a null screen skips tracking
            // entirely.
            if (screen != null) {
                val analyticInfo = getRoundAnalyticsInfoUseCase(roundId)
                roundAnalyticsTracker.trackRoundDeleted(analyticInfo, screen)
            }
            // A missing round throws IllegalStateException here, so nothing is deleted, though the
            // finally block still stops the trace.
            val round = checkNotNull(roundRepository.findUserRound(roundId))
            round.publicId?.let { publicId ->
                roundBreakdownIndicatorManager.cancelPendingNotificationIfTracked(publicId)
            }
            // Cancellation is propagated; any other failure is kept as the result.
            val deleteResult = try {
                roundRepository.deleteRound(round.localId)
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // If delete failed, mark the round as locally deleted.
            deleteResult.onFailure {
                roundRepository.update(roundId) {
                    // An existing end time is kept; only an unfinished round gets the current
                    // date.
                    if (it.endedAt == null) {
                        it.endedAt = timeProvider.getCurrentDate()
                    }
                    it.locallyDeleted = true
                }
            }

            // Delete the metadata if it exists for this round
            round.serverId?.let { serverId ->
                roundMetadataDataSource.delete(serverId)
            }

            // This runs whether or not deletion succeeded, because the stored failure is never
            // rethrown.
            smartTrailRepository.delete(roundId)
        } finally {
            // Runs on success and on every thrown exception, cancellation included, so the trace
            // is always closed.
            perfTracer.stop(trace)
        }
    }
}
