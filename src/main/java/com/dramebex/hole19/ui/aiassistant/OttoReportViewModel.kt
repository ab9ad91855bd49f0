/*
 * Shows the report for one round, looked up by the local round id kept in saved state. On
 * creation, one coroutine subscribes to the in-memory report state for the round's public id and
 * mirrors its report, loading flag and error into the UI state. A second coroutine fills in the
 * course name, the date and the refresh flag. createOttoReport only enqueues a worker and never
 * touches UI state itself. The open and close analytics events bracket the ViewModel's lifetime.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.OttoReportOpenContext
import com.dramebex.hole19.common.util.DurationUtils
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository
import com.dramebex.hole19.data.repository.OttoReportState
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.aiassistant.CreateOttoReportWorker
import com.dramebex.hole19.domain.rounds.models.groups.canGenerateOttoReport
import com.dramebex.hole19.features.local.FeatureGuard
import com.dramebex.hole19.features.local.QAPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.longFormat
import hole19.shared.ui.BaseViewModel
import javax.inject.Inject
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class OttoReportViewModel
    @Inject
    constructor(
        private val roundRepository: RoundRepository,
        private val ottoReportInMemoryRepository: OttoReportInMemoryRepository,
        private val analyticsTracker: AnalyticsTracker,
        private val qaPreferences: QAPreferences,
        savedStateHandle: SavedStateHandle,
    ) : BaseViewModel() {
        // Both init coroutines write here through update with copy, and each sets only its own
        // fields, so they can finish in either order without erasing each other's values.
        private val _ottoReportUiState =
            MutableStateFlow(
                OttoReportUiState(),
            )
        val ottoReportUIState = _ottoReportUiState.asStateFlow()
        // Read once at construction, and every lookup in this class uses it.
        private val localRoundId: Long = OttoViewReportActivity.getLocalRoundId(savedStateHandle)
        // Taken when the ViewModel is built, so the close duration counts from construction rather
        // than from the first frame drawn.
        private val openRoundReportMark = TimeSource.Monotonic.markNow()

        // Because this runs in init, the open event is tracked once per ViewModel instance and not
        // on each configuration change the ViewModel survives.
        init {
            launch {
                val roundGroup = roundRepository.findRoundGroupByLocalId(localRoundId)
                // Each emitted state overwrites report, loading and error together, so a state
                // without an exception clears an earlier error. NotEnoughData.from picks the error
                // shown for the exception. collectLatest keeps this running for the ViewModel's lifetime.
                ottoReportInMemoryRepository.observeReportState(roundGroup.requireRoundPublicId()).collectLatest { reportState: OttoReportState ->
                    _ottoReportUiState.update { ottoReportUiState ->
                        ottoReportUiState.copy(
                            report = reportState.report?.toOttoReportUi(),
                            isLoading = reportState.isLoading,
                            error = reportState.exception?.let { OttoErrorUi.NotEnoughData.from(it) },
                        )
                    }
                }
            }
            showCourseNameAndDate()
            analyticsTracker.track(AnalyticsEvent.OttoRoundReportOpen(OttoReportOpenContext.ROUND_SUMMARY))
        }

        fun showCourseNameAndDate() {
            launch {
                val roundGroup = roundRepository.findRoundGroupByLocalId(localRoundId)
                val courseName = roundGroup.courseVersion.courseName
                // checkNotNull throws if the round has no end time, and then none of the three
                // fields below are set.
                val roundDate = checkNotNull(roundGroup.userRound.endedAt).toLocalDate().longFormat()
                // The flag decides whether the refresh option is shown.
                val refreshReportEnabled = qaPreferences.isFeatureEnabled(FeatureGuard.REFRESH_REPORT_OPTION)
                _ottoReportUiState.update { ottoReportUiState ->
                    ottoReportUiState.copy(
                        courseName = courseName,
                        date = roundDate,
                        refreshReportEnabled = refreshReportEnabled,
                    )
                }
            }
        }

        // skipGeneration is always false here, and refreshReport defaults to false.
        fun createOttoReport(refreshReport: Boolean = false) {
            launch {
                val roundGroup = roundRepository.findRoundGroupByLocalId(localRoundId)
                // If the check fails, nothing is enqueued and no state changes, so the caller gets
                // no error from this path.
                if (roundGroup.canGenerateOttoReport()) {
                    CreateOttoReportWorker.enqueue(
                        roundId = roundGroup.requireRoundPublicId(),
                        refreshReport = refreshReport,
                        skipGeneration = false,
                    )
                }
            }
        }

        fun trackOnReportClose() {
            // The time is measured from the construction mark, so each call reports a larger value
            // and tracks another close event.
            val timeSpent = with(DurationUtils) { openRoundReportMark.elapsedNow().toDecimalSeconds() }
            analyticsTracker.track(AnalyticsEvent.OttoRoundReportClose(timeSpent))
        }

        fun trackOnReportScroll() {
            analyticsTracker.track(AnalyticsEvent.OttoRoundReportScroll)
        }
    }
