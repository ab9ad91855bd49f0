/*
 * Exposes a challenge leaderboard as one UI state flow driven by a pagination manager. On creation
 * it starts collecting the manager's items, mapping an empty list to Empty and any other list to
 * Success, then starts the first load for the challenge id read from saved state. Loading and
 * paging calls first set Loading or Paging; a failure is logged and turned into Error.
 */
package com.dramebex.hole19.ui.challenges.leaderboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChallengeLeaderboardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val challengeLeaderboardPaginationManager: ChallengeLeaderboardPaginationManager,
) : BaseViewModel() {

    /**
     * The "!!" makes construction fail if the saved state lacks "challengePublicId".
     */
    private val challengePublicId = savedStateHandle.get<String>("challengePublicId")!!

    private val _leaderboardUiState = MutableStateFlow<LeaderboardDetailsUiState>(LeaderboardDetailsUiState.Loading)
    val leaderboardUiState: StateFlow<LeaderboardDetailsUiState> = _leaderboardUiState.asStateFlow()

    init {
        val exceptionHandler = CoroutineExceptionHandler { _, exception -> Log.e(exception) }
        viewModelScope.launch(exceptionHandler) {
            // collectLatest drops a stale list when a newer one arrives; each emission overwrites
            // Loading, Paging or Error.
            challengeLeaderboardPaginationManager.items.collectLatest { items ->
                _leaderboardUiState.update {
                    if (items.isEmpty()) {
                        LeaderboardDetailsUiState.Empty
                    } else {
                        LeaderboardDetailsUiState.Success(items)
                    }
                }
            }
        }

        requestLeaderboardItems()
    }

    fun loadNextPage() {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                _leaderboardUiState.update { LeaderboardDetailsUiState.Error(exception.asH19Exception()) }
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // Paging shows while the manager fetches; the collector replaces it when new items are
            // emitted.
            _leaderboardUiState.update { LeaderboardDetailsUiState.Paging }
            challengeLeaderboardPaginationManager.requestNextPage()
        }
    }

    fun requestLeaderboardItems() {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                _leaderboardUiState.update { LeaderboardDetailsUiState.Error(exception.asH19Exception()) }
            }
        }
        viewModelScope.launch(exceptionHandler) {
            _leaderboardUiState.update { LeaderboardDetailsUiState.Loading }
            // Calling this again restarts from Loading, so it can serve as a retry after Error.
            challengeLeaderboardPaginationManager.init(challengePublicId)
        }
    }
}
