/*
 * Fetches a round by local id and, when it has a leaderboard URL, emits a one-off share event;
 * work runs in viewModelScope and stops when the ViewModel is cleared.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.repository.RoundRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class ShareLeaderboardViewModel @Inject constructor(
    private val roundRepository: RoundRepository,
) : SideEffectViewModel<ShareLeaderboardSideEffect>() {

    /**
     * Initiate the share leaderboard action.
     */
    fun shareLeaderboard(localRoundId: Long) {
        // Failures are only logged
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }
        // A failed lookup reaches the handler instead of crashing, so the UI gets no event.
        viewModelScope.launch(exceptionHandler) {
            val round = roundRepository.find(localRoundId)
            // A round without a URL ends silently with no event.
            round.leaderboardUrl?.let { leaderboardUrl ->
                emitSideEffect(ShareLeaderboardSideEffect.ShareLeaderboard(leaderboardUrl))
            }
        }
    }
}
