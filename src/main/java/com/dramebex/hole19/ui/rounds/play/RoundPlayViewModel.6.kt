/*
 * Manages a round in play: it checks location permissions and starts the round service, loads
 * invitations to ongoing rounds, builds the hole pager data, and turns invitation-acceptance
 * failures into error side effects. Most coroutines first wait for the round group through
 * getRoundGroup, which suspends until roundGroupFlow holds a value. Results leave through state
 * flows such as _pagerData and _roundInvitations, or as side effects emitted through the
 * SideEffectViewModel base.
 */
package com.dramebex.hole19.ui.rounds.play

import android.app.Activity
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.exceptions.ResourceNotFoundException
import com.dramebex.hole19.domain.exceptions.RoundInvitationImpossibleToMergeException
import com.dramebex.hole19.domain.exceptions.UnknownGameModeException
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.ui.rounds.play.common.HoleChange
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.permissions.hasApproximateLocationPermission
import hole19.sharedLegacy.permissions.hasExactLocationPermission
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

@HiltViewModel
class RoundPlayViewModel @Inject constructor(
    private val roundRepository: RoundRepository,
    private val roundInteractor: RoundInteractor,
) : SideEffectViewModel<RoundPlaySideEffect>() {

    /**
     * Null until a round group is available; callers read it only through getRoundGroup.
     */
    private val roundGroupFlow: StateFlow<RoundGroup?>
    private val _pagerData: MutableStateFlow<RoundPagerData>
    val holeChange: Flow<HoleChange>
    val editMode: Flow<Boolean>
    val shotSuggestionMode: Flow<Boolean>

    /**
     * Starts empty and is reset to an empty state when an accepted invitation is not found.
     */
    private val _roundInvitations = MutableStateFlow(RoundInvitationState())
    val roundInvitations: StateFlow<RoundInvitationState> = _roundInvitations.asStateFlow()

    /**
     * Of the three permission cases, exact calls back, approximate may switch location services
     * off, and neither calls onRequestPermission; startRoundService runs after the when in every
     * case, even while permission is still being requested.
     */
    fun ensureLocationServicesAndStartRoundService(
        activity: Activity,
        onRequestPermission: () -> Unit,
        onExactLocationPermissionGranted: () -> Unit,
    ) {
        when {
            activity.hasExactLocationPermission() -> {
                onExactLocationPermissionGranted()
            }
            activity.hasApproximateLocationPermission() -> {
                launch {
                    // Because the check runs in a launched coroutine after a 100 ms pause, it
                    // happens after startRoundService has already been called, and it may wait
                    // longer if the round group is not loaded yet.
                    delay(100L)

                    // Only approximate location is granted: switch location services off while in GPS mode
                    if (getRoundGroup().userRound.userSettings.isGpsModeOn) {
                        setLocationServiceState(false)
                    }
                }
            }
            else -> {
                // We don't have exact and approximate location permission so asking it
                onRequestPermission()
            }
        }
        startRoundService()
    }

    fun fetchRoundInvitations() {
        launch {
            // Only invitations whose isOngoingRound returns true are kept.
            val invitations = roundRepository.fetchRoundInvitations()
                .filter { it.isOngoingRound() }
            val currentCreationToken = getRoundGroup().userRound.creationToken
            // The whole state is replaced, pairing the invitations with the current user round's
            // creation token.
            _roundInvitations.update {
                RoundInvitationState(
                    invitations = invitations,
                    currentCreationToken = currentCreationToken,
                )
            }
        }
    }

    fun finishOutdatedRound() {
        launch {
            emitRoundFinishSideEffect(getRoundGroup(), finishOutdated = true)
        }
    }

    private suspend fun getPagerData() {
        val roundGroup = getRoundGroup()

        // Keeps the round's hole order; for example, an 18-hole round gives 18 HoleIds, each built
        // from a hole's uuId and sequence.
        val holeIds = roundGroup.userRound.holes
            .map { hole -> HoleId(hole.uuId, hole.sequence) }

        val roundPagerData = RoundPagerData(
            holeIds,
            roundGroup.inputMode,
            roundGroup.userRound.currentHoleSequence,
            roundGroup.gameMode
        )

        // Replaces the previous pager value instead of merging with it.
        _pagerData.update { roundPagerData }
    }

    private suspend fun getRoundGroup(): RoundGroup {
        // Returns at once when a group is present; otherwise it suspends until the first non-null
        // emission, so it never returns null.
        return roundGroupFlow.value ?: roundGroupFlow.filterNotNull().first()
    }

    private fun handleInvitationAcceptanceError(roundInvitation: RoundInvitation, error: Throwable) {
        // Every case uses the join-round title; only the not-found case also clears the stored
        // invitations.
        val sideEffect = when (val exception = error.asH19Exception()) {
            is RoundInvitationImpossibleToMergeException -> RoundPlaySideEffect.ShowMergeRoundError(
                roundInvitation,
                exception
            )
            is ResourceNotFoundException -> {
                // Invitation was not found.
                // Clean it and move on.
                _roundInvitations.update { RoundInvitationState() }

                // Show not found error.
                RoundPlaySideEffect.ShowError(
                    title = TextResource.fromStringId(R.string.general_joinRound),
                    message = TextResource.fromStringId(R.string.notifications_round_acceptInviteNotFound),
                )
            }
            is UnknownGameModeException -> {
                // An invalid game mode was found.
                RoundPlaySideEffect.ShowError(
                    title = TextResource.fromStringId(R.string.general_joinRound),
                    message = TextResource.fromStringId(R.string.round_invitation_error_invalidGameMode),
                )
            }
            else -> {
                // Fallback for any exception not matched above, after conversion by
                // asH19Exception.
                RoundPlaySideEffect.ShowError(
                    title = TextResource.fromStringId(R.string.general_joinRound),
                    message = TextResource.fromStringId(R.string.notifications_round_acceptInviteGenericError),
                )
            }
        }

        emitSideEffect(sideEffect)
    }

    private fun handleShotSuggestionEvents() {
        launch {
            // collectLatest drops the handling of an event when a newer one arrives; events that
            // are not changing a suggestion leave edit mode as it is.
            roundInteractor.suggestionChangingEvents.collectLatest { newState ->
                if (newState.isSuggestionChanging) {
                    setEditMode(false)
                }
            }
        }
    }
}
