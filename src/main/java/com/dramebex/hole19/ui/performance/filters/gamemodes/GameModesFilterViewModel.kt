/*
 * Backs a game-mode filter screen. On creation it loads the round count for each game mode and the
 * pending filter's selected modes into the view state. Toggling a mode changes only the view
 * state, while reset and save write the selection back to the in-memory filter repository, and
 * save then emits FilterApplied.
 */
package com.dramebex.hole19.ui.performance.filters.gamemodes

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCountPerGameModeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class GameModesFilterViewModel @Inject constructor(
    private val statisticsFilterInMemoryRepository: StatisticsFilterInMemoryRepository,
    private val getRoundCountPerGameModeUseCase: GetRoundCountPerGameModeUseCase,
) : ViewStateViewModel<FilterGameModesUiState, FilterGameModesSideEffects>(initialValue = FilterGameModesUiState()) {

    init {
        // Shared by both loading coroutines, so a failure in either is logged instead of
        // propagating.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }

        // Fetch game modes
        viewModelScope.launch(coroutineExceptionHandler) {
            // Builds one filter item per mode the use case reports, carrying that mode's round
            // count.
            val gameModes = getRoundCountPerGameModeUseCase().map { (gameMode, count) ->
                GameModeFilterItem(
                    gameMode = gameMode,
                    roundCount = count.toInt()
                )
            }
            updateState { copy(gameModes = gameModes) }
        }

        // Fetch current selected game modes
        viewModelScope.launch(coroutineExceptionHandler) {
            // Takes only the current pending filter; later changes to it are not observed.
            val statisticsFilter = statisticsFilterInMemoryRepository.pendingFilter.first()
            // A null game-mode filter means no restriction, shown as nothing selected.
            val selectedGameModes = statisticsFilter.gameModeFilter ?: emptySet<RoundGameMode>()
            updateState { copy(selectedGameModes = selectedGameModes) }
        }
    }

    /**
     * Flips membership; with {A} selected, toggling A gives {} and toggling B gives {A, B}.
     */
    fun toggleGameModeSelection(gameMode: RoundGameMode) {
        updateState {
            if (selectedGameModes.contains(gameMode)) {
                copy(selectedGameModes = selectedGameModes - gameMode)
            } else {
                copy(selectedGameModes = selectedGameModes + gameMode)
            }
        }
    }

    /**
     * Unlike save, reset also commits the repository right after clearing the game-mode filter.
     */
    fun onResetSelection() {
        updateState { copy(selectedGameModes = emptySet()) }
        statisticsFilterInMemoryRepository.removeGameModeFilter()
        statisticsFilterInMemoryRepository.commit()
    }

    fun onSaveSelection() {
        val selectedGameModes = viewState.value.selectedGameModes

        val allSelectedGameModes = viewState.value.selectedGameModes.filter { selectedGameModes.contains(it) }.toSet()

        // An empty selection removes the game-mode filter rather than storing an empty set.
        if (allSelectedGameModes.isEmpty()) {
            statisticsFilterInMemoryRepository.removeGameModeFilter()
        } else {
            statisticsFilterInMemoryRepository.updateGameModeFilter(allSelectedGameModes)
        }

        emitSideEffect(FilterGameModesSideEffects.FilterApplied)
    }
}
