package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.analytics.RoundStartType
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.exceptions.ResourceNotFoundException
import com.dramebex.hole19.domain.exceptions.UnknownGameModeException
import com.dramebex.hole19.domain.exceptions.isResourceNotFoundException
import com.dramebex.hole19.domain.rounds.models.ScheduledRoundDetails
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.usecases.share.GetRoundInviteShareDataUseCase
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupEditMode
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManagerFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoundDetailsViewModel @Inject constructor(
    private val playersSetupManagerFactory: PlayersSetupManagerFactory,
    private val roundRepository: RoundRepository,
    private val roundMetadataRepository: RoundMetadataRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val getRoundInviteShareDataUseCase: GetRoundInviteShareDataUseCase,
) : SideEffectViewModel<RoundDetailsSideEffect>() {
    lateinit var playersSetupManager: PlayersSetupManager
    private val _uiState = MutableStateFlow<RoundDetailsState?>(null)
    val uiState: Flow<RoundDetailsState> = _uiState.filterNotNull()
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    private var roundGroup: RoundGroup? = null
    private var roundGroupId: String? = null

    /**
     * Only FUTURE maps to the scheduled invite; null and every other type share the "now" invite.
     */
    fun getOutboundShareType(type: RoundStartType?): OutboundShareType {
        return when (type) {
            RoundStartType.FUTURE -> OutboundShareType.ROUND_INVITE_SCHEDULED
            else -> OutboundShareType.ROUND_INVITE_NOW
        }
    }

    /**
     * Null until a state has loaded. Free editing needs the user both to have joined the round and
     * to hold edit permission.
     */
    val playersSetupEditMode: PlayersSetupEditMode?
        get() = _uiState.value?.let { uiState ->
            if (uiState.roundUserStatus.hasJoinedRound() &&
                uiState.roundDetails.userHasEditPermission()
            ) {
                PlayersSetupEditMode.Free
            } else {
                PlayersSetupEditMode.ViewOnly
            }
        }

    fun handleInvitationAcceptanceError(throwable: Throwable) {
        // All three cases use the join-round title; only the message differs.
        val error =
            when (throwable.asH19Exception()) {
                is ResourceNotFoundException ->
                    RoundDetailsSideEffect.ShowError(
                        title = TextResource.raw(R.string.general_joinRound),
                        message =
                            TextResource.raw(
                                R.string.notifications_round_acceptInviteNotFound,
                            ),
                    )
                is UnknownGameModeException ->
                    RoundDetailsSideEffect.ShowError(
                        title = TextResource.raw(R.string.general_joinRound),
                        message =
                            TextResource.raw(
                                R.string.round_invitation_error_invalidGameMode,
                            ),
                    )
                else ->
                    RoundDetailsSideEffect.ShowError(
                        title = TextResource.raw(R.string.general_joinRound),
                        message = TextResource.raw(R.string.notifications_round_acceptInviteGenericError),
                    )
            }
        emitSideEffect(error)
    }

    /**
     * Cancellation is rethrown so a cancelled caller stops here; any other fetch failure is
     * reported as "no pending invitation".
     */
    suspend fun hasPendingInvitation(token: String): Boolean {
        val invitations =
            try {
                roundRepository.fetchRoundInvitations()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                return false
            }
        // An empty list and a null from takeIf both give false through the == true check.
        return invitations
            .takeIf {
                it.isNotEmpty()
            }?.any { invite ->
                invite.details.roundGroupCreationToken == token
            } == true
    }

    @Throws(UnknownGameModeException::class)
    fun initPlayersSetupManager(details: ScheduledRoundDetails) {
        val gameMode =
            details.gameMode
                ?: throw UnknownGameModeException(
                    "Invalid game mode for round group ${details.roundGroupId} ",
                )
        // Replaced on every successful load that has details. Reading it before the first
        // assignment throws UninitializedPropertyAccessException.
        playersSetupManager =
            playersSetupManagerFactory.create(
                coroutineScope = viewModelScope,
                gameMode = gameMode,
                handicapPercentage = details.handicapPercentage,
                courseVersionId = details.courseVersionPublicId,
                courseId = details.coursePublicId,
                inputMode = details.inputMode,
            )

        observePlayersManagerSideEffects()
    }

    fun leaveRoundGroup(deleteGroup: Boolean) {
        val handler =
            CoroutineExceptionHandler { _, throwable ->
                viewModelScope.launch {
                    setLoading(false)
                    emitSideEffect(
                        RoundDetailsSideEffect.ShowErrorToast(
                            throwable.asH19Exception().displayMessage(),
                        ),
                    )
                }
            }
        // CloseRoundDetails is emitted only when every step succeeds; any failure goes to the
        // handler, which clears loading and shows a toast instead.
        viewModelScope.launch(handler) {
            analyticsTracker.track(AnalyticsEvent.RoundScheduledDelete)
            setLoading(true)
            if (deleteGroup) {
                // With a group id the whole group is deleted; without one, only the local round
                // copy is removed.
                val groupId = roundGroupId
                if (groupId != null) {
                    roundRepository.deleteRoundGroup(groupId)
                } else {
                    roundRepository.deleteRoundLocally(requireLocalRoundGroup().userRound.localId)
                }
            } else {
                roundRepository.deleteRound(requireLocalRoundGroup().userRound.localId)
            }
            // Runs after the deletion, so metadata is kept if the deletion throws. It is skipped
            // when no group id is known.
            roundGroupId?.let { roundMetadataRepository.deleteByRoundGroup(it) }
            setLoading(false)
            emitSideEffect(RoundDetailsSideEffect.CloseRoundDetails())
        }
    }

    suspend fun loadRoundInviteShareData() {
        // Share data already loaded
        if (_uiState.value?.roundInviteShareData != null) return

        val currentRoundGroup = roundGroup ?: return

        // Failures other than cancellation are dropped, leaving roundInviteShareData null so a
        // later call can retry. On a null state the update keeps it null.
        runCatching {
            getRoundInviteShareDataUseCase(currentRoundGroup.userRound.localId)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
        }.onSuccess { shareData ->
            _uiState.update { state ->
                state?.copy(roundInviteShareData = shareData)
            }
        }
    }

    @Suppress("SameParameterValue")
    fun loadState(
        refresh: Boolean,
        showLoading: Boolean,
    ): Job {
        val handler =
            CoroutineExceptionHandler { _, throwable ->
                setLoading(false)
                setRefreshing(false)

                when {
                    // A missing resource and a deleted group are both shown as "round not found".
                    throwable.isResourceNotFoundException() ||
                        throwable is RoundGroupDeletedException ->
                        emitSideEffect(RoundDetailsSideEffect.RoundNotFoundError)
                    // exit = true closes the screen, because the players setup cannot be built
                    // without a game mode.
                    throwable is UnknownGameModeException ->
                        emitSideEffect(
                            RoundDetailsSideEffect.ShowError(
                                title = TextResource.raw(R.string.general_error),
                                message = TextResource.raw(R.string.round_error_invalidGameMode),
                                exit = true,
                            ),
                        )
                    else ->
                        emitSideEffect(
                            RoundDetailsSideEffect.ShowErrorToast(
                                throwable.asH19Exception().displayMessage(),
                            ),
                        )
                }
            }
        // The Job is returned so the caller can wait for or cancel the load.
        return viewModelScope.launch(handler) {
            setLoading(showLoading)
            setRefreshing(refresh)

            val localRoundGroup = requireLocalRoundGroup()
            // Both fields are set before the child launch below, so loadRoundInviteShareData sees
            // this group. roundGroupId stays null when the group has no details.
            roundGroup = localRoundGroup
            roundGroupId = localRoundGroup.details?.roundGroupId

            // Share data loads alongside the details
            launch {
                loadRoundInviteShareData()
            }

            // The manager is initialised only when details exist. A null game mode throws here and
            // reaches the handler.
            localRoundGroup.details?.let { groupDetails ->
                initPlayersSetupManager(groupDetails)
            }

            setLoading(false)
            setRefreshing(false)
        }
    }

}
