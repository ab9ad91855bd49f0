package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.RoundInvitationScreen
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.usecases.AcceptRoundInvitationUseCase
import com.dramebex.hole19.domain.rounds.usecases.DeclineRoundInvitationUseCase
import com.dramebex.hole19.domain.sidegames.ObserveSideGamesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class RoundDetailsViewModel @Inject constructor(
    private val roundRepository: RoundRepository,
    private val roundMetadataRepository: RoundMetadataRepository,
    private val acceptRoundInvitationUseCase: AcceptRoundInvitationUseCase,
    private val declineRoundInvitationUseCase: DeclineRoundInvitationUseCase,
    private val observeSideGamesUseCase: ObserveSideGamesUseCase,
    private val invitationScreen: RoundInvitationScreen,
) : SideEffectViewModel<RoundDetailsSideEffect>() {

    private val _uiState = MutableStateFlow<RoundDetailsState?>(null)

    private var roundGroup: RoundGroup? = null

    private var remoteRoundGroup: RemoteRoundGroup? = null

    fun localRoundId(): Long? = roundGroup?.userRound?.localId

    fun observeMultiplayerChanges(id: Long) {
        // The empty handler swallows failures, so a failing source just stops updating instead of
        // crashing.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // collectLatest cancels a loadState still running when a newer emission arrives, so
            // only the latest change is applied.
            roundRepository.observeRoundBy(id) { it.isMultiplayer }.collectLatest { loadState() }
        }
    }

    fun observeRoundSettingsChanges(id: String?) {
        if (id != null) {
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                // The first emission is the current value, only later changes matter here
                roundMetadataRepository.observeScheduledRound(id).drop(1).collectLatest { loadState() }
            }
        }
    }

    fun observeSideGames(id: Long) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            observeSideGamesUseCase(id).collectLatest { loadState() }
        }
    }

    fun onCoursePreview() {
        // Without a loaded state there is no course to preview.
        val details = _uiState.value?.roundDetails ?: return
        emitSideEffect(RoundDetailsSideEffect.OpenCoursePreview(details.coursePublicId, roundGroup?.userRound?.tee?.id))
    }

    fun onAcceptRoundInvitation() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                setLoading(false)
                handleInvitationAcceptanceError(throwable)
            },
        ) {
            setLoading(true)
            // An invitation belongs to this round when its creation token matches the loaded
            // remote group's token; the first match wins.
            val invitation = roundRepository.fetchRoundInvitations().firstOrNull {
                it.details.roundGroupCreationToken == remoteRoundGroup?.creationToken
            } ?: run {
                // With no matching invitation, fall back to joining the round directly and skip
                // acceptance.
                onJoinRound()
                return@launch
            }

            acceptRoundInvitationUseCase.invoke(invitation, invitationScreen)

            // Reload so the state reflects the accepted invitation.
            loadState()
        }
    }

    fun onDeclineRoundInvitation() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val invitation = roundRepository.fetchRoundInvitations().firstOrNull {
                it.details.roundGroupCreationToken == remoteRoundGroup?.creationToken
            }

            if (invitation != null) {
                declineRoundInvitationUseCase.invoke(invitation, invitationScreen)
            }

            // Details close even when no matching invitation was found.
            emitSideEffect(RoundDetailsSideEffect.CloseRoundDetails(true))
        }
    }

}
