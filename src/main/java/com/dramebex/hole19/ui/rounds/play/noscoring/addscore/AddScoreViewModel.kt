/*
 * ViewModel for the finish step of a round played without scoring: it stores a single total score
 * for the round and then finishes it. Depending on a server feature flag, it either saves and
 * stops the round itself or hands a course summary to the screen through a `SaveRound` side
 * effect. The round's local id comes from saved state, progress is exposed as `isLoading`, and
 * each outcome (saved, save requested or error) reaches the UI only as a side effect. Opening the
 * screen is tracked as soon as the ViewModel is created.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.addscore

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundSavedFromScreen
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SaveRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SetRoundTotalScoreUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.play.noscoring.NoScoreRoundFinishData
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.RoundTotalScoreUi
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddScoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val saveRoundUseCase: SaveRoundUseCase,
    private val setRoundTotalScoreUseCase: SetRoundTotalScoreUseCase,
    private val getCourseSummaryUseCase: GetCourseSummaryUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val stopRoundUseCase: StopRoundUseCase,
    private val roundRepository: RoundRepository,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
) : SideEffectViewModel<AddScoreSideEffect>() {

    /**
     * Read once from the saved state; its `localRoundId` is the key for every use case call below.
     */
    private val roundData: NoScoreRoundFinishData = AddScoreFragment.getRoundData(savedStateHandle)

    /**
     * Set to true by `setRoundTotalScore` and reset to false only on the error paths; a successful
     * save leaves it true.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    init {
        // Runs once per ViewModel instance, so recreating the view while the ViewModel survives
        // does not send the opened event again.
        trackAddScoreOpened()
    }

    fun saveRound(postBundle: RoundPostBundle?) {
        // Catches any failure from saving or stopping the round. It logs the error, then starts a
        // new coroutine in `viewModelScope` to clear the loading flag and emit `ShowError`.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch {
                _isLoading.value = false
                emitSideEffect(AddScoreSideEffect.ShowError)
            }
        }
        viewModelScope.launch(handler) {
            val summarySlug = saveRoundUseCase(
                roundId = roundData.localRoundId,
                postDataToSave = postBundle,
                savedFromScreen = RoundSavedFromScreen.NO_SCORE_FLOW,
            )
            // Reached only after the save returns. If the save throws, the round is not stopped
            // and `RoundSaved` is never emitted.
            stopRoundUseCase()
            emitSideEffect(AddScoreSideEffect.RoundSaved(summarySlug))
        }
    }

    fun setRoundTotalScore(score: Int) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }
        viewModelScope.launch(handler) {
            _isLoading.value = true
            try {
                setRoundTotalScoreUseCase(
                    roundData.localRoundId,
                    score,
                    category = CustomPlayedHolesCategory.FULL,
                )

                // With the flag on, `saveRound` starts its own coroutine and returns at once. Its
                // failures therefore go to `saveRound`'s handler, not to the catch blocks below.
                if (isServerFeatureAvailableUseCase(Feature.ROUND_SUMMARY_REVAMP)) {
                    saveRound(null)
                } else {
                    // With the flag off, the round group supplies both the user round and the
                    // course version used to build the summary. The screen receives these in
                    // `SaveRound`, and `saveRound` is not called here.
                    val group = roundRepository.findRoundGroupByLocalId(roundData.localRoundId)
                    val courseSummary = getCourseSummaryUseCase(group.courseVersion)
                    emitSideEffect(
                        AddScoreSideEffect.SaveRound(
                            roundTotalScore = RoundTotalScoreUi(
                                round = group.userRound,
                                courseSummary = courseSummary,
                            ),
                        ),
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling `viewModelScope` is not reported to the user as an
                // error.
                throw e
            } catch (e: Throwable) {
                // Any other failure is logged, clears the loading flag and emits an error side
                // effect. The handler is not reached.
                Log.e(e)
                _isLoading.value = false
                emitSideEffect(AddScoreSideEffect.ShowError)
            }
        }
    }

    /**
     * Failures are only logged, so an analytics problem never shows an error or changes
     * `isLoading`.
     */
    fun trackAddScoreOpened() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }
        viewModelScope.launch(handler) {
            val analyticsInfo = getRoundAnalyticsInfoUseCase(roundData.localRoundId)
            analyticsTracker.track(
                event = AnalyticsEvent.RoundAggregateScoreOpened(
                    roundServerId = analyticsInfo.roundAnalytics.serverId.takeIf { it != -1L },
                    roundClientId = analyticsInfo.roundAnalytics.roundCreationToken,
                    facilityId = analyticsInfo.courseAnalytics.facilityId,
                    courseId = analyticsInfo.courseAnalytics.courseName,
                    roundsPlayed = analyticsInfo.playedRounds,
                ),
            )
        }
    }
}
