package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.RoundDeleteFromScreen
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.domain.aiassistant.CreateOttoReportWorker
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.rounds.usecases.ExcludeRoundFromStatsUseCase
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoundSummaryOldViewModel @Inject constructor(
    private val deleteRoundUseCase: DeleteRoundUseCase,
    private val excludeRoundFromStatsUseCase: ExcludeRoundFromStatsUseCase,
    private val stopRoundUseCase: StopRoundUseCase,
    private val userGeneralPreferences: UserGeneralPreferences
) : SideEffectViewModel<RoundSummarySideEffect>() {

    private var courseInfo: CourseInfo? = null

    // Assigned during initialization
    private val localRoundId: Long
    private val isRoundOpen: Boolean
    private val _roundSummaryUiState: MutableStateFlow<RoundSummaryUiState>

    private val _actionButtonsEnabled = MutableStateFlow(true)
    val actionButtonsEnabled: StateFlow<Boolean> = _actionButtonsEnabled

    private var ratePromptData: RatePromptData? = null

    fun createOttoReport(forceReport: Boolean) {
        // Keeps failures from crashing the app
        val errorHandler = CoroutineExceptionHandler { _, _ -> }

        viewModelScope.launch(errorHandler) {
            // No report is made while the round is still open or for rounds played without
            // scoring.
            if (isRoundOpen || getRoundGroup().inputMode.isNoScoring) return@launch

            // An explicit request overrides the user's auto-generate preference.
            val isAutoGenerateReports = if (forceReport) true else userGeneralPreferences.isOttoAutoGenerateReportsEnabled()
            // The report is queued even when auto-generation is off. In that case it is only
            // marked as excluded, the same as for rounds excluded from stats.
            val shouldExclude = getRoundGroup().userRound.excludeFromStats || !isAutoGenerateReports

            CreateOttoReportWorker.enqueue(
                roundPublicId = getRoundGroup().requireRoundPublicId(),
                clean = false,
                exclude = shouldExclude
            )
        }
    }

    fun deleteRound(fromScreen: RoundDeleteFromScreen) {
        Log.i("User will delete round.")
        // Disabled before the request so repeated taps cannot start a second delete. Nothing here
        // turns them back on, because every path ends the screen.
        _actionButtonsEnabled.value = false

        // Whatever the failure, the screen still finishes as though the round were deleted. Only a
        // missing connection skips the error message.
        val errorHandler = CoroutineExceptionHandler { _, e ->
            if (e !is NoConnectionException) {
                emitSideEffect(RoundSummarySideEffect.ShowUnknownError)
            }
            endRound(true)
        }

        viewModelScope.launch(errorHandler) {
            deleteRoundUseCase(localRoundId, fromScreen)
            endRound(true)
        }
    }

    fun endRound(roundDeleted: Boolean) {
        // Keeps failures from crashing the app
        val errorHandler = CoroutineExceptionHandler { _, _ -> }

        viewModelScope.launch(errorHandler) {
            // An open round is stopped before the screen finishes.
            if (isRoundOpen)
                stopRoundUseCase()

            // A deleted round passes null to Finish instead of facility and rate-prompt data.
            val finishData = if (!roundDeleted) {
                val roundGroup = getRoundGroup()
                val facilityId = getCourseInfo().facilityId
                RoundFinishData(
                    localRoundId = localRoundId,
                    facilityId = facilityId,
                    isRoundJustCreated = false,
                    isMultiplayer = roundGroup.isMultiplayer(),
                    ratePromptData = ratePromptData
                )
            } else null

            emitSideEffect(RoundSummarySideEffect.Finish(finishData))
        }
    }

    fun excludeRoundFromStats(excludeRoundFromStats: Boolean) {
        // Hides the loader shown at the start so a failure does not leave it visible.
        val errorHandler = CoroutineExceptionHandler { _, e ->
            updateLoaderIfRoundIsClosed(false)
            emitSideEffect(RoundSummarySideEffect.ShowError(e.asH19Exception().displayMessage()))
        }

        viewModelScope.launch(errorHandler) {
            updateLoaderIfRoundIsClosed(true)
            excludeRoundFromStatsUseCase(localRoundId, excludeRoundFromStats, isRoundOpen)
            // Local state changes only after the use case succeeds, so a failure keeps the old
            // isExcluded value. Missing summary data stays null.
            _roundSummaryUiState.update { state ->
                state.copy(
                    roundSummaryData = state.roundSummaryData?.copy(
                        isExcluded = excludeRoundFromStats
                    )
                )
            }
            updateLoaderIfRoundIsClosed(false)
        }
    }
}
