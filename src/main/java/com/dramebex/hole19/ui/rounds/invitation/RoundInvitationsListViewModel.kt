package com.dramebex.hole19.ui.rounds.invitation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundInvitationScreen
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.exceptions.ResourceNotFoundException
import com.dramebex.hole19.domain.exceptions.RoundInvitationImpossibleToMergeException
import com.dramebex.hole19.domain.exceptions.UnknownGameModeException
import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsValidator
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.usecases.AcceptInvitationAndDeleteRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.AcceptRoundInvitationUseCase
import com.dramebex.hole19.domain.rounds.usecases.DeclineRoundInvitationUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveScheduledRoundsUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.StartRoundFromInvitationResult
import com.dramebex.hole19.domain.rounds.usecases.play.StartRoundFromInvitationUseCase
import com.dramebex.hole19.ui.rounds.scheduled.ScheduledRoundsTimer
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The list of pending round invitations and scheduled rounds, opened from Play Golf's "view all".
 * Invitations come from the server on every refresh; scheduled rounds come from the local store,
 * which the refresh syncs.
 */
@HiltViewModel
class RoundInvitationsListViewModel @Inject constructor(
    val roundRepository: RoundRepository,
    val roundMetadataRepository: RoundMetadataRepository,
    private val acceptInvitationAndDeleteRoundUseCase: AcceptInvitationAndDeleteRoundUseCase,
    private val startRoundFromInvitationUseCase: StartRoundFromInvitationUseCase,
    private val observeScheduledRoundsUseCase: ObserveScheduledRoundsUseCase,
    private val acceptRoundInvitationUseCase: AcceptRoundInvitationUseCase,
    private val declineRoundInvitationUseCase: DeclineRoundInvitationUseCase,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<RoundInvitationsSideEffect>() {

    /**
     * The round the screen was opened from, if any: its own invitations are not listed again.
     */
    private val roundCreationToken: () -> String? = RoundCreationTokenSupplier(savedStateHandle)

    private val _uiState = MutableStateFlow(
        RoundInvitationsUiState(
            invitations = RoundInvitationsListActivity.getInvitations(savedStateHandle),
        ),
    )
    val uiState: StateFlow<RoundInvitationsUiState> = _uiState.asStateFlow()

    private val scheduledRoundsTimer = ScheduledRoundsTimer(viewModelScope) {
        updateState(TimeLeftUpdate())
    }

    private val invitationScreen = RoundInvitationScreen.PLAY_GOLF

    init {
        observeScheduledRounds()
        refreshScheduledRoundsAndInvites()
    }

    fun updateState(reducer: (RoundInvitationsUiState) -> RoundInvitationsUiState) {
        _uiState.update(reducer)
    }

    /**
     * Oldest invitation first; the invitations of the round this screen was opened from are left
     * out.
     */
    fun filterInvitationsList(
        invitations: List<RoundInvitationUi.Invitation>,
    ): List<RoundInvitationUi.Invitation> {
        val token = roundCreationToken()
        return invitations
            .filter { token == null || it.invitation.details.roundGroupCreationToken != token }
            .sortedBy { it.invitation.createdAt }
    }

    private fun observeScheduledRounds() {
        launch {
            observeScheduledRoundsUseCase().collect { scheduledRounds ->
                updateState { state ->
                    state.copy(scheduledRounds = scheduledRounds.map { it.toUi() })
                }
                // The countdown only runs while there is a scheduled round to count down to.
                scheduledRoundsTimer.updateTimerState(_uiState.value.scheduledRounds.isNotEmpty())
            }
        }
    }

    fun refreshScheduledRoundsAndInvites() {
        viewModelScope.launch(
            RefreshScheduledRoundsExceptionHandler(RefreshScheduledRoundsErrorAction(this), this),
            block = RefreshScheduledRoundsAndInvitesAction(this),
        )
    }

    fun onRefresh() {
        updateState(TimeLeftUpdate())
        refreshScheduledRoundsAndInvites()
    }

    fun previewRound(round: RoundInvitationUi.ScheduledRound) {
        viewModelScope.launch(PreviewScheduledRoundExceptionHandler(CoroutineExceptionHandler, null, this)) {
            previewScheduledRound(round)
        }
    }

    fun startRound(round: RoundInvitationUi.ScheduledRound, skipValidation: Boolean) {
        viewModelScope.launch(
            StartScheduledRoundExceptionHandler({ updateScheduledRoundJoiningState(round, isJoining = false) }, this),
        ) {
            updateScheduledRoundJoiningState(round, isJoining = true)

            val result = when (val roundId = round.roundId) {
                is RoundId.RoundGroup -> startRoundFromInvitationUseCase(roundId.id, skipValidation)
                is RoundId.Local -> startRoundFromInvitationUseCase(roundId.id, skipValidation)
                else -> error("Invalid RoundId to start round from invitation: ${round.roundId}")
            }

            val sideEffect = when (result) {
                is StartRoundFromInvitationResult.OpenRoundLobby ->
                    RoundInvitationsSideEffect.OpenRoundLobby(result.roundGroup)

                is StartRoundFromInvitationResult.OpenRoundPlay ->
                    RoundInvitationsSideEffect.OpenRoundPlay(result.localRoundId)

                is StartRoundFromInvitationResult.ShowOfflineError ->
                    RoundInvitationsSideEffect.ShowRoundStartOfflineError(round)

                StartRoundFromInvitationResult.MinimumRequirementsNotMet ->
                    RoundInvitationsSideEffect.ShowMinimumRequirementsDialog(
                        round,
                        GameModeRequirementsValidator.ValidationResult.MinimumRequirementsNotMet,
                    )

                StartRoundFromInvitationResult.SuggestedRequirementsNotMet ->
                    RoundInvitationsSideEffect.ShowMinimumRequirementsDialog(
                        round,
                        GameModeRequirementsValidator.ValidationResult.SuggestedRequirementsNotMet,
                    )
            }
            emitSideEffect(sideEffect)
            updateScheduledRoundJoiningState(round, isJoining = false)
        }
    }

    private fun updateScheduledRoundJoiningState(round: RoundInvitationUi.ScheduledRound, isJoining: Boolean) {
        updateState { state ->
            state.copy(
                scheduledRounds = state.scheduledRounds.map {
                    if (it.isSameRound(round)) it.copy(isJoining = isJoining) else it
                },
            )
        }
    }

    fun acceptRoundInvitation(invitation: RoundInvitation) {
        viewModelScope.launch(
            AcceptRoundInvitationExceptionHandler(
                CoroutineExceptionHandler,
                { e ->
                    updateButtonsState(invitation.id, isAccepting = false, isDeclining = false)
                    handleInvitationAcceptanceError(invitation, e)
                },
                this,
            ),
        ) {
            updateButtonsState(invitation.id, isAccepting = true, isDeclining = false)
            val roundGroup = acceptRoundInvitationUseCase(invitation, invitationScreen)
            removeInvite(invitation.id)
            emitSideEffect(RoundInvitationsSideEffect.OpenRoundLobby(roundGroup))
        }
    }

    /**
     * After the merge error: the open round is closed and deleted, then the invitation accepted.
     */
    fun closeRoundAndAcceptInvitation(invitation: RoundInvitation) {
        viewModelScope.launch(
            CloseRoundAndAcceptInvitationExceptionHandler(
                CoroutineExceptionHandler,
                { e ->
                    updateButtonsState(invitation.id, isAccepting = false, isDeclining = false)
                    emitSideEffect(
                        RoundInvitationsSideEffect.ShowError(
                            message = e.asH19Exception().displayMessage(),
                        ),
                    )
                },
                this,
            ),
        ) {
            updateButtonsState(invitation.id, isAccepting = true, isDeclining = false)
            val openRoundId = roundRepository.findOpenRound()?.localId
                ?: return@launch acceptRoundInvitation(invitation)
            val result = acceptInvitationAndDeleteRoundUseCase.invoke(openRoundId, invitation, invitationScreen)
            val accepted = result.getOrThrow()
            removeInvite(invitation.id)
            emitSideEffect(RoundInvitationsSideEffect.OpenRoundLobby(accepted.roundGroup))
        }
    }

    fun declineRoundInvitation(invitation: RoundInvitation) {
        viewModelScope.launch(
            DeclineRoundInvitationExceptionHandler(
                CoroutineExceptionHandler,
                { e ->
                    removeInvite(invitation.id)
                    val message = when (e.asH19Exception()) {
                        is ResourceNotFoundException -> R.string.notifications_round_rejectInviteNotFound
                        else -> R.string.notifications_round_rejectInviteGenericError
                    }
                    emitSideEffect(
                        RoundInvitationsSideEffect.ShowError(
                            title = TextResource.fromStringId(R.string.notifications_round_rejectInvite_title),
                            message = TextResource.fromStringId(message),
                        ),
                    )
                },
                this,
            ),
        ) {
            updateButtonsState(invitation.id, isAccepting = false, isDeclining = true)
            declineRoundInvitationUseCase(invitation = invitation, screen = invitationScreen)
            removeInvite(invitation.id)
        }
    }

    private fun handleInvitationAcceptanceError(invitation: RoundInvitation, error: Throwable) {
        val sideEffect = when (val exception = error.asH19Exception()) {
            is RoundInvitationImpossibleToMergeException ->
                RoundInvitationsSideEffect.ShowMergeRoundError(invitation, exception)

            is ResourceNotFoundException -> {
                removeInvite(invitation.id)
                RoundInvitationsSideEffect.ShowError(
                    title = TextResource.fromStringId(R.string.general_joinRound),
                    message = TextResource.fromStringId(R.string.notifications_round_acceptInviteNotFound),
                )
            }

            is UnknownGameModeException -> RoundInvitationsSideEffect.ShowError(
                title = TextResource.fromStringId(R.string.general_joinRound),
                message = TextResource.fromStringId(R.string.round_invitation_error_invalidGameMode),
            )

            else -> RoundInvitationsSideEffect.ShowError(
                title = TextResource.fromStringId(R.string.general_joinRound),
                message = TextResource.fromStringId(R.string.notifications_round_acceptInviteGenericError),
            )
        }
        emitSideEffect(sideEffect)
    }

    private fun updateButtonsState(inviteId: String, isAccepting: Boolean, isDeclining: Boolean) {
        updateState { state ->
            state.copy(
                invitations = state.invitations.map {
                    if (it.invitation.id == inviteId) {
                        it.copy(isAccepting = isAccepting, isDeclining = isDeclining)
                    } else {
                        it
                    }
                },
            )
        }
    }

    private fun removeInvite(inviteId: String) {
        updateState { state ->
            state.copy(invitations = state.invitations.filter { it.invitation.id != inviteId })
        }
    }

    override fun onCleared() {
        super.onCleared()
        scheduledRoundsTimer.updateTimerState(false)
    }

    companion object {
        /**
         * Timer tick: recomputes the time left on every row without refetching.
         */
        fun updateRoundInvitationsTimeLeft(state: RoundInvitationsUiState): RoundInvitationsUiState =
            state.copy(
                invitations = state.invitations.map { it.withUpdatedTime() },
                scheduledRounds = state.scheduledRounds.map { it.withUpdatedTime() },
            )
    }
}
