/*
 * Loads a challenge's buddies leaderboard one page at a time and exposes its progress as a
 * StateFlow of UI states. On construction it reads the challenge id from saved state and fetches
 * the first page. Later pages follow the cursor kept in nextUrl. Each Success holds only the items
 * of the page just fetched, and any failure passes through one shared handler.
 */
package com.dramebex.hole19.ui.challenges.leaderboard

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.ChallengesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChallengeBuddiesLeaderboardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val challengesRepository: ChallengesRepository,
) : BaseViewModel() {

    /**
     * The !! makes construction throw if the saved state lacks this key.
     */
    private val challengeId = savedStateHandle.get<String>("extra_challengeBuddiesChallengeId")!!

    @VisibleForTesting
    var nextUrl: String? = null

    private val _buddiesUiState =
        MutableStateFlow<ChallengeBuddiesUiState>(ChallengeBuddiesUiState.Loading)
    val buddiesUiState: StateFlow<ChallengeBuddiesUiState> = _buddiesUiState.asStateFlow()

    init {
        // Because this runs on creation, the state leaves Loading without any call from the UI.
        requestBuddies()
    }

    fun loadNextPage() {
        // Skips the request when no cursor is known, such as before the first page returns or
        // after the last one.
        nextUrl ?: return

        // A failure is logged and the state becomes Error.
        val coroutineExceptionHandler = getCoroutineExceptionHandler(
            onError = { throwable ->
                _buddiesUiState.update {
                    ChallengeBuddiesUiState.Error(throwable.asH19Exception())
                }
            }
        )

        viewModelScope.launch(coroutineExceptionHandler) {
            _buddiesUiState.update { ChallengeBuddiesUiState.FooterLoading }
            val leaderboard = challengesRepository.getBuddiesLeaderboardByUrl(nextUrl!!)
            nextUrl = leaderboard.nextCursor

            _buddiesUiState.update {
                // An empty later page maps to EndOfPagination, whereas an empty first page maps to
                // Empty.
                if (leaderboard.items.isEmpty()) {
                    ChallengeBuddiesUiState.EndOfPagination
                } else {
                    ChallengeBuddiesUiState.Success(leaderboard.items)
                }
            }
        }
    }

    fun requestBuddies() {
        val coroutineExceptionHandler = getCoroutineExceptionHandler(
            onError = { throwable ->
                _buddiesUiState.update {
                    ChallengeBuddiesUiState.Error(throwable.asH19Exception())
                }
            }
        )

        viewModelScope.launch(coroutineExceptionHandler) {
            // includeSelf = true asks for the current user in the first page too.
            val leaderboard = challengesRepository.getBuddiesLeaderboard(challengeId, includeSelf = true)
            nextUrl = leaderboard.nextCursor
            _buddiesUiState.update {
                if (leaderboard.items.isEmpty()) {
                    ChallengeBuddiesUiState.Empty
                } else {
                    ChallengeBuddiesUiState.Success(leaderboard.items)
                }
            }
        }
    }

    // Logs the failure and, if given, runs onError in a new coroutine on the view model scope.
    private fun getCoroutineExceptionHandler(
        onError: (suspend (Throwable) -> Unit)? = null,
    ) = CoroutineExceptionHandler { _, throwable ->
        Log.e(throwable)
        // The handler body is not a suspend context, so the suspend onError needs its own
        // coroutine.
        onError?.let { viewModelScope.launch { it(throwable) } }
    }
}
