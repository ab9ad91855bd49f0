package com.dramebex.hole19.ui.rounds.summary

import android.content.Context
import androidx.core.view.drawToBitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetRoundSummaryOldUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SetRoundTotalScoreUseCase
import com.dramebex.hole19.domain.social.usecases.posts.SaveRoundPostDataLocallyUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.RoundTotalScoreUi
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle
import com.dramebex.hole19.ui.widgets.RoundScoreImageView
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoundSummaryOldViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getRoundSummaryOldUseCase: GetRoundSummaryOldUseCase,
    private val getCourseSummaryUseCase: GetCourseSummaryUseCase,
    private val roundRepository: RoundRepository,
    private val userAccountRepository: UserAccountRepository,
    private val setRoundTotalScoreUseCase: SetRoundTotalScoreUseCase,
    private val saveRoundPostDataLocallyUseCase: SaveRoundPostDataLocallyUseCase,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val shotTrackerRepository: ShotTrackerRepository,
) : SideEffectViewModel<RoundSummarySideEffect>() {

    /**
     * Nav args are read once at construction, so both values are fixed for this ViewModel's
     * lifetime.
     */
    private val navArgs = savedStateHandle.navArgs<RoundSummaryDestination.NavArgs>()
    private val localRoundId = navArgs.localRoundId
    private val isRoundOpen = navArgs.isRoundOpen

    private val _roundSummaryUiState = MutableStateFlow(RoundSummaryUiState())

    fun setAggregateScore(value: String, category: CustomPlayedHolesCategory, context: Context) {
        // Failures are reported from a new coroutine, since the failed one is already finished
        val errorHandler = CoroutineExceptionHandler { _, t ->
            viewModelScope.launch {
                Log.e("Error trying to save aggregate score: ${t.message}", t, true)
                emitSideEffect(RoundSummarySideEffect.ShowUnknownError)
            }
        }
        viewModelScope.launch(errorHandler) {
            // A non-numeric, empty or out-of-range value makes toInt() throw, which reaches
            // errorHandler and shows the unknown-error side effect.
            setRoundTotalScoreUseCase(localRoundId, value.toInt(), category)
            // For an open round only the total is stored: no score image is saved, no sync runs
            // and the UI state is left unchanged.
            if (isRoundOpen) return@launch

            val roundGroup = getRoundGroup()
            val roundData = getCourseSummaryUseCase(roundGroup.courseVersion)

            // drawToBitmap throws if the view has not been laid out, and that failure also goes to
            // errorHandler.
            val roundScore = RoundScoreImageView.feedView(context, RoundTotalScoreUi(roundGroup.userRound, roundData)).drawToBitmap()
            val postBundle = RoundPostBundle(photo = RoundPostBundle.Photo(roundScore, isAutoRoundScorePhoto = true))
            saveRoundPostDataLocallyUseCase(roundGroup.userRound.localId, postBundle)

            roundRepository.syncRound(roundGroup.userRound.localId)
            val newRoundData = getRoundSummaryOldUseCase(roundGroup.userRound.localId)
            // If roundSummaryData is still null, the new score is dropped and the state stays
            // null.
            _roundSummaryUiState.update { it.copy(roundSummaryData = it.roundSummaryData?.copy(roundScore = RoundScore.GpsOnly(newRoundData.toGPSOnlyPostData(), newRoundData.roundTotalScore))) }
        }
    }

    fun setupRoundBenchmarkStatistics() {
        viewModelScope.launch {
            val round = getRoundGroup()
            if (round.inputMode.isNoScoring()) {
                return@launch
            }
            // collectLatest restarts the collector whenever access changes, and collection lasts
            // as long as viewModelScope.
            userAccountRepository.observeHasAccessTo(PremiumFeature.HCP_BENCHMARK_COMPARISON).collectLatest(roundBenchmarkCollector(round, this@RoundSummaryOldViewModel))
        }
    }

    fun setupShotTrackerState() {
        viewModelScope.launch {
            val round = getRoundGroup()
            if (round.inputMode.isAdvancedInput()) {
                return@launch
            }

            // Read once per call, so a later change to the server feature is not seen by this
            // collector.
            val isServerFeatureAvailable = isServerFeatureAvailableUseCase(Feature.ENABLE_PLAY_BY_PLAY)
            // combine emits only after both flows have produced a value, and collectLatest cancels
            // the previous collector run on each new pair.
            userAccountRepository.observeHasAccessTo(PremiumFeature.SHOT_TRACKER)
                .combine(shotTrackerRepository.observeShotCount(localRoundId), shotTrackerCombiner())
                .collectLatest(shotTrackerCollector(this@RoundSummaryOldViewModel, isServerFeatureAvailable))
        }
    }

}
