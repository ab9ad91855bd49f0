/*
 * Loads one round's score and its course summary once, when the view model is created, and exposes
 * them to the share-score screen as a flow. It also records an analytics share intent whenever
 * sharing is triggered. The round id is read from saved state. Loading fetches the round group,
 * then uses its course version to get the summary. If anything fails, the error is logged and no
 * score is emitted.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.sharescore

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.analytics.round.RoundShareAnalyticsTracker
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class ShareRoundScoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val roundRepository: RoundRepository,
    private val getCourseSummaryUseCase: GetCourseSummaryUseCase,
    private val roundShareAnalyticsTracker: RoundShareAnalyticsTracker
) : BaseViewModel() {

    private val localRoundId: Long = ShareRoundScoreFragment.getRoundId(savedStateHandle)

    private val _roundScoreData: MutableStateFlow<RoundTotalScoreUi?> =
        MutableStateFlow(null)

    /**
     * filterNotNull hides the initial null, so collectors receive nothing until loading succeeds.
     * Because the source is a StateFlow, a collector that starts later still gets the latest
     * loaded value.
     */
    val roundScoreData: Flow<RoundTotalScoreUi> =
        _roundScoreData.filterNotNull()

    init {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
        }) {
            try {
                val roundGroup =
                    roundRepository.findRoundGroupByLocalId(localRoundId)
                val courseSummary = getCourseSummaryUseCase.invoke(roundGroup.courseVersion)

                _roundScoreData.emit(
                    RoundTotalScoreUi(
                        roundGroup.userRound,
                        courseSummary
                    )
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope stops the coroutine normally, rather
                // than being caught below and logged as an error.
                throw e
            } catch (e: Throwable) {
                // Loading failures are logged; no score data is emitted.
                Log.e(e)
            }
        }
    }

    fun onShareClicked() {
        // Each click launches its own event, so repeated clicks record repeated intents. If
        // tracking fails, the handler logs it instead of crashing.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
        }) {
            roundShareAnalyticsTracker.trackIntent(
                localRoundId,
                null,
                OutboundShareFromScreen.NO_SCORE_FLOW,
                OutboundShareType.AGGREGATE_SCORE_ROUND_ON_CLOSE
            )
        }
    }
}
