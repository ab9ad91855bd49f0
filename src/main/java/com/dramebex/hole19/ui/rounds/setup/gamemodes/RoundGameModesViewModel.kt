/*
 * Builds the list of game modes a user may pick while setting up a round, loaded once when the
 * view model is created. The init coroutine reads the sheet arguments from saved state, checks
 * premium status and fetches every available mode, then narrows the list and publishes it in one
 * state update. Errors in that coroutine are only logged, and the state is left as it was.
 */
package com.dramebex.hole19.ui.rounds.setup.gamemodes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.usecases.GetAvailableGameModesUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.BaseViewModel
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.canBeScheduled
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.logging.Log

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class RoundGameModesViewModel @Inject constructor(
    userAccountRepository: UserAccountRepository,
    savedStateHandle: SavedStateHandle,
    getAvailableGameModesUseCase: GetAvailableGameModesUseCase,
) : ViewStateViewModel<RoundGameModesUiState, Unit>(RoundGameModesUiState()) {

    init {
        viewModelScope.launch(
            RoundGameModesExceptionHandler(
                onError = null,
                viewModel = this@RoundGameModesViewModel
            )
        ) {
            val args = RoundGameModesBottomSheetArgs.fromSavedStateHandle(savedStateHandle)
            val currentGameMode = args.currentGameMode
            val canAccessPremiumGameModes = userAccountRepository.isUserPremium()
            val allGameModes = getAvailableGameModesUseCase()

            // Branch order decides overlaps: advanced input beats scheduling, which beats editing,
            // so a scheduled round being edited gets only schedulable modes.
            val gameModes = when {
                args.inputMode.isAdvancedInput() -> listOf(RoundGameMode.GENERAL_PLAY)
                args.isScheduledRound -> allGameModes.filter { it.canBeScheduled() }
                // A null current mode makes the comparison false, so editing without a known mode
                // keeps every mode, match play included.
                args.isEditingRound && currentGameMode?.isMatchPlay() == false -> allGameModes.filterNot { it.isMatchPlay() }
                else -> allGameModes
            }
            updateState {
                copy(
                    isLoading = false,
                    currentSelection = currentGameMode,
                    gameModes = gameModes,
                    canAccessPremiumGameModes = canAccessPremiumGameModes
                )
            }
        }
    }

    /**
     * Premium users may pick any mode and others only GENERAL_PLAY; the flag comes from the
     * current state, so the answer can change once loading finishes.
     */
    fun allowGameModeSelection(gameMode: RoundGameMode): Boolean {
        return when {
            viewState.value.canAccessPremiumGameModes -> true
            gameMode == RoundGameMode.GENERAL_PLAY -> true
            else -> false
        }
    }
}

/**
 * Logs uncaught coroutine errors and, if given, runs [onError] in the view model's scope.
 */
private class RoundGameModesExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // handleException cannot suspend, so the callback runs in a new coroutine in the view
        // model's scope.
        val onError = onError ?: return
        viewModel.viewModelScope.launch {
            onError(exception)
        }
    }
}
