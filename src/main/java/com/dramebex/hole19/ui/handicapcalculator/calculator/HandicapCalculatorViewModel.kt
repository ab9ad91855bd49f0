/*
 * Drives the handicap calculator screen: it tracks open and close analytics, loads the user's
 * WHS-valid rounds and marks the lowest-differential ones, and asks the account repository to
 * compute a handicap. Both operations share one loading flag. Round lists reach the screen as
 * state, while the computed handicap and calculation errors arrive as one-off side effects.
 * Failures are logged by a coroutine exception handler, which then launches a new coroutine to
 * reset loading and report.
 */
package com.dramebex.hole19.ui.handicapcalculator.calculator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.util.HandicapRoundHelper
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.mappers.toRoundItem
import com.dramebex.hole19.ui.rounds.common.mappers.toUi
import com.dramebex.hole19.ui.rounds.list.RoundItemUi

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

@HiltViewModel
class HandicapCalculatorViewModel @Inject constructor(
    private val roundMetadataRepository: RoundMetadataRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val userAccountRepository: UserAccountRepository,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<HandicapCalculatorSideEffect>() {

    private val _handicapCalculatorRounds = MutableStateFlow<HandicapCalculatorRounds?>(null)
    /**
     * filterNotNull hides the initial null, so collectors get nothing until getUserPlayedRounds
     * stores its first result, whether from success or failure.
     */
    val handicapCalculatorRounds: Flow<HandicapCalculatorRounds> = _handicapCalculatorRounds.asStateFlow().filterNotNull()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    init {
        // Runs once per view model instance, so a configuration change that keeps the view model
        // does not track another opening.
        analyticsTracker.track(AnalyticsEvent.HcpCalcOpened(HandicapCalculatorActivity.getFromScreen(savedStateHandle)))
    }

    fun calculateHandicap() {
        val onError: suspend (Throwable) -> Unit = { error ->
            _isLoading.value = false
            emitSideEffect(HandicapCalculatorSideEffect.ShowError(error.message))
        }
        // Logs the failure and runs onError in the view model scope
        val errorHandler = CoroutineExceptionHandler { _, error ->
            Log.e(error)
            // The handler lambda is not suspending, so the suspend onError needs its own launch.
            // That launch has no handler attached.
            viewModelScope.launch { onError(error) }
        }
        viewModelScope.launch(errorHandler) {
            _isLoading.value = true
            // If this throws, the remaining steps are skipped and the handler emits ShowError with
            // the throwable's message, which may be null.
            val calculatedHandicap = userAccountRepository.calculateHandicap()
            analyticsTracker.track(AnalyticsEvent.HcpCalcCalculated)
            emitSideEffect(HandicapCalculatorSideEffect.ShowHandicapTeaserScreen(calculatedHandicap))
            _isLoading.value = false
        }
    }

    fun getUserPlayedRounds() {
        // On failure the screen gets an empty list with no highlights rather than an error side
        // effect, so observers still receive a value.
        val onError: suspend (Throwable) -> Unit = { _ ->
            _isLoading.value = false
            _handicapCalculatorRounds.value = HandicapCalculatorRounds(
                emptyList(),
                hashSetOf()
            )
        }
        // Logs the failure and runs onError in the view model scope
        val errorHandler = CoroutineExceptionHandler { _, error ->
            Log.e(error)
            viewModelScope.launch { onError(error) }
        }
        viewModelScope.launch(errorHandler) {
            _isLoading.value = true
            val userPlayedRounds = roundMetadataRepository.findAll()
            // take(20) comes after map, so every valid round is converted before trimming: for
            // example, 35 valid rounds are mapped and the first 20, in repository order, are kept.
            val handicapRounds = withContext(Dispatchers.Default) {
                userPlayedRounds
                    .filter { it.isValidForWHS() }
                    .map {
                        it.toRoundItem().toUi(false)
                    }.take(20)
            }
            val highlightedRounds = verifyHighlightedRounds(handicapRounds)
            _handicapCalculatorRounds.value = HandicapCalculatorRounds(
                handicapRounds,
                highlightedRounds
            )

            _isLoading.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the opening event sent from init.
        analyticsTracker.track(AnalyticsEvent.HcpCalcClosed)
    }

    private suspend fun verifyHighlightedRounds(rounds: List<RoundItemUi>): HashSet<Long> =
        withContext(Dispatchers.Default) {
            // The helper derives how many rounds to highlight from the list size. The stable
            // ascending sort puts the lowest differentials first, with earlier rounds winning
            // ties. Duplicate server ids collapse in the set.
            val nHighlightedHandicapRounds = HandicapRoundHelper.highlightedHandicapRounds(rounds.size)
            rounds
                .sortedBy { it.scoreDifferential }
                .take(nHighlightedHandicapRounds)
                .map { it.serverId }
                .toHashSet()
        }
}
