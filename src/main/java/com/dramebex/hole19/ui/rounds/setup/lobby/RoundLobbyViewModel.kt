/*
 * Joins the round invitation for the round group read from saved state as soon as the view model
 * is created, then emits a side effect to navigate to the returned round id. Any failure is logged
 * and emitted as an error side effect instead.
 */
package com.dramebex.hole19.ui.rounds.setup.lobby

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.usecases.JoinRoundInvitationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class RoundLobbyViewModel @Inject constructor(
    private val joinRoundInvitationUseCase: JoinRoundInvitationUseCase,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<RoundLobbySideEffect>() {

    /**
     * Declared before init, so it is already set when the join below starts.
     */
    private val roundGroup: RemoteRoundGroup = RoundLobbyActivity.getRoundGroup(savedStateHandle)

    init {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            // The handler cannot suspend, so the error is emitted from a new coroutine.
            viewModelScope.launch {
                emitSideEffect(RoundLobbySideEffect.ShowError(throwable.asH19Exception()))
            }
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            val roundId = joinRoundInvitationUseCase(roundGroup)
            // Reached only if the join returns without throwing.
            emitSideEffect(RoundLobbySideEffect.NavigateToRoundPlay(roundId))
        }
    }
}
