package com.dramebex.hole19.data.repository

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.util.DurationUtils
import com.dramebex.hole19.domain.aiassistant.OttoReport
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@Singleton
class OttoReportInMemoryRepository @Inject constructor(
    private val ottoRepository: OttoRepository,
    private val analyticsTracker: AnalyticsTracker,
) {

    /**
     * Keyed by round id; each entry is replaced whole, and update retries on contention so
     * concurrent writes for different rounds are not lost.
     */
    private val _reportStates = MutableStateFlow<Map<String, OttoReportState>>(emptyMap())
    val reportStates: StateFlow<Map<String, OttoReportState>> = _reportStates.asStateFlow()

    suspend fun createOttoReport(
        roundId: String,
        forceRecreate: Boolean,
        shareScorecard: Boolean,
    ): Result<OttoReport> {
        // Marks the round as started and loading before the request, dropping any earlier report
        // or exception. If cancelled, the entry stays loading.
        _reportStates.update { currentStates ->
            currentStates + (
                    roundId to OttoReportState(
                        hasStarted = true,
                        isLoading = true
                    )
                    )
        }

        // Monotonic time, so wall-clock changes do not skew latency.
        val startTime = TimeSource.Monotonic.markNow()
        // Cancellation is rethrown so the coroutine can still be cancelled
        val result = try {
            Result.success(
                ottoRepository.getOttoReport(
                    roundId = roundId,
                    forceRecreate = forceRecreate,
                    isAutomaticallyRequested = shareScorecard,
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val latency = DurationUtils.toDecimalSeconds(startTime.elapsedNow())
        return result.onSuccess { report ->
            analyticsTracker.track(
                AnalyticsEvent.OttoRoundReportLoaded(
                    loadTimeInSeconds = latency,
                    didUseCache = !report.created,
                    scoreCardShared = !shareScorecard
                )
            )

            _reportStates.update { currentStates ->
                currentStates + (
                        roundId to OttoReportState(
                            hasStarted = true,
                            isLoading = false,
                            report = report
                        )
                        )
            }
        }.onFailure { throwable ->
            val ottoException = throwable.asH19Exception()
            analyticsTracker.track(
                AnalyticsEvent.OttoRoundReportLoadFailed(
                    errorMessage = ottoException.developerMessage ?: "",
                    loadTimeInSeconds = latency
                )
            )

            _reportStates.update { currentStates ->
                currentStates + (
                        roundId to OttoReportState(
                            hasStarted = true,
                            isLoading = false,
                            exception = ottoException
                        )
                        )
            }
        }
    }

    /**
     * Writes state only on a usable success, never a loading or failure entry.
     */
    suspend fun fetchReport(roundId: String) {
        val currentState = reportStates.value[roundId]
        // Any started entry stops this call, including one left by createOttoReport after a
        // failure or still loading. With no entry, repeated calls can each reach the repository.
        if (currentState?.hasStarted == true) return

        val startTime = TimeSource.Monotonic.markNow()
        // Cancellation is rethrown so the coroutine can still be cancelled
        val result = try {
            Result.success(
                ottoRepository.getOttoReport(
                    roundId = roundId,
                    forceRecreate = false,
                    isAutomaticallyRequested = true,
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val latency = DurationUtils.toDecimalSeconds(startTime.elapsedNow())
        result.onSuccess { report ->
            if (report.gameAreas == null) return@onSuccess

            analyticsTracker.track(
                AnalyticsEvent.OttoRoundReportLoaded(
                    loadTimeInSeconds = latency,
                    didUseCache = !report.created,
                    scoreCardShared = false
                )
            )

            _reportStates.update { states ->
                states + (
                        roundId to OttoReportState(
                            hasStarted = true,
                            isLoading = false,
                            report = report
                        )
                        )
            }
        }
    }

    /**
     * Blank conclusions read as null, same as no report.
     */
    fun getConclusion(roundId: String): String? =
        reportStates.value[roundId]
            ?.report
            ?.conclusion
            ?.takeIf { it.isNotBlank() }

    fun isReportReady(roundId: String): Boolean =
        reportStates.value[roundId]?.isReportReady ?: false

    /**
     * A round with no entry emits a default state, and equal states are not re-emitted when other
     * rounds change.
     */
    fun observeReportState(roundId: String): Flow<OttoReportState> =
        reportStates
            .map { it[roundId] ?: OttoReportState() }
            .distinctUntilChanged()
}
