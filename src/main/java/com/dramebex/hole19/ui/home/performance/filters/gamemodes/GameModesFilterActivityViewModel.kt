/*
 * Loads how many rounds were played in each game mode and publishes the result as a state flow.
 * The flow starts as Initial and moves to Content once. It also builds an updated statistics
 * filter from the one passed in through saved state. Loading starts as soon as the view model is
 * created, and the analytics event is sent first.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCountPerGameModeUseCase
import com.dramebex.hole19.ui.home.performance.filters.gamemodes.model.GameModesFilterElement
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.domain.models.RoundGameMode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GameModesFilterActivityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getRoundCountPerGameModeUseCase: GetRoundCountPerGameModeUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * requireNotNull throws if the extra under this key is absent, so the view model cannot be
     * built without a filter.
     */
    private val currentFilter: StatisticsFilter =
        requireNotNull(savedStateHandle.get<StatisticsFilter>("extra_gameModesFilter_currentFilter"))

    private val _viewState = MutableStateFlow<GameModesFilterUiState>(GameModesFilterUiState.Initial)
    val viewState: StateFlow<GameModesFilterUiState> = _viewState.asStateFlow()

    init {
        getRoundCountPerGameMode()
    }

    private fun getRoundCountPerGameMode() {
        trackOpenedFilters()
        // The handler is given no callback, so a failure is only logged and the state stays
        // Initial.
        viewModelScope.launch(LaunchErrorHandler(null, this)) {
            val gameModes = getRoundCountPerGameModeUseCase()
            _viewState.update {
                // The previous state is ignored and replaced outright by the new content.
                GameModesFilterUiState.Content(gameModesList = gameModes.toListOfElements())
            }
        }
    }

    /**
     * Yields one element per map entry, in the map's own iteration order.
     */
    private fun Map<RoundGameMode, Int>.toListOfElements(): List<GameModesFilterElement> = map {
        GameModesFilterElement(it.key, it.value)
    }

    private fun trackOpenedFilters() {
        analyticsTracker.track(event = AnalyticsEvent.StatsFilterOpen)
    }

    /**
     * copy keeps every other filter field. currentFilter itself never changes, so each call starts
     * from the filter originally passed in.
     */
    fun updateFilterGameMode(gameMode: RoundGameMode): StatisticsFilter {
        return currentFilter.copy(gameMode = gameMode)
    }
}
