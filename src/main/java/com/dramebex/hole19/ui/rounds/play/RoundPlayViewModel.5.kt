/*
 * Drives the in-round screen's invitation handling and end-of-round navigation, reporting every
 * outcome to the UI as side effects through SideEffectViewModel. Accepting, declining and the
 * finish path all use the round id read once from saved state at construction. Invitation progress
 * is kept in a private state flow that close and decline move to a completed check. Challenge
 * promotion only writes a flag to volatile round preferences.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.DismissMethod
import com.dramebex.hole19.analytics.InvitationType
import com.dramebex.hole19.analytics.RoundInvitationScreen
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.preferences.VolatileRoundPreferences
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.analytics.round.TrackInvitationRejectUseCase
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.exceptions.ResourceNotFoundException
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.usecases.AcceptInvitationAndDeleteRoundUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.play.noscoring.NoScoreRoundFinishData
import com.dramebex.hole19.ui.rounds.summary.CustomCategoriesParUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoundPlayViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val volatileRoundPreferences: VolatileRoundPreferences,
    private val roundRepository: RoundRepository,
    private val acceptInvitationAndDeleteRoundUseCase: AcceptInvitationAndDeleteRoundUseCase,
    private val trackInvitationRejectUseCase: TrackInvitationRejectUseCase,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<RoundPlaySideEffect>() {

    /**
     * Resolved once when the view model is created, so later saved-state changes are not seen.
     */
    private val localRoundId: Long = RoundPlayActivity.getRoundId(savedStateHandle)

    /**
     * Starts at NO_STATE. A close or a successful decline sets invitationCheckCompleted = true,
     * and a failed decline resets it to a default RoundInvitationState().
     */
    private val _roundInvitations = MutableStateFlow(RoundInvitationState.NO_STATE)

    fun challengeWasPromoted() {
        // The handler is empty, so if writing the preference fails, nothing is reported to the UI.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            volatileRoundPreferences.setChallengePromoted(true)
        }
    }

    fun closeRoundAndAcceptInvitation(invitation: RoundInvitation) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The use case gets the current local round id with the invitation and returns a
            // Result, so failures reach the else branch as values rather than through the
            // coroutine handler.
            val result = acceptInvitationAndDeleteRoundUseCase(
                localRoundId,
                invitation,
                RoundInvitationScreen.IN_ROUND_SINGLE
            )

            if (result.isSuccess) {
                // isSuccess was checked just above, so getOrThrow returns the value here without
                // throwing.
                val newRoundGroup = result.getOrThrow()
                emitSideEffect(RoundPlaySideEffect.ShowAcceptedInvitation(newRoundGroup.roundGroup))
            } else {
                // A failed Result always has an exception, which is turned into an H19 exception
                // to get the text shown under the error.
                emitSideEffect(
                    RoundPlaySideEffect.ShowError(
                        subMessage = result.exceptionOrNull()!!.asH19Exception().displayMessage()
                    )
                )
            }
        }
    }

    /**
     * Runs synchronously, with no coroutine. invitation may be null, and then the tracked creation
     * token is null as well.
     */
    fun closeRoundInvitation(invitationType: InvitationType, invitation: RoundInvitation?) {
        analyticsTracker.track(
            AnalyticsEvent.RoundInviteDismissed(
                type = invitationType,
                screen = RoundInvitationScreen.IN_ROUND_SINGLE,
                method = DismissMethod.CLOSE,
                roundGroupCreationToken = invitation?.details?.roundGroupCreationToken
            )
        )

        // The state is replaced rather than copied, so every other field falls back to its
        // default.
        _roundInvitations.update {
            RoundInvitationState(
                invitationCheckCompleted = true
            )
        }
    }

    fun declineRoundInvitation(invitation: RoundInvitation) {
        // Called only if tracking or the repository call throws. It resets the invitation state
        // and picks the error text by exception type: ResourceNotFoundException gets its own
        // not-found message, and any other failure gets the generic one.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _roundInvitations.update {
                RoundInvitationState()
            }

            val sideEffect = when (throwable.asH19Exception()) {
                is ResourceNotFoundException -> RoundPlaySideEffect.ShowError(
                    message = TextResource.of(R.string.notifications_round_rejectInvite_title),
                    subMessage = TextResource.of(R.string.notifications_round_rejectInviteNotFound)
                )

                else -> RoundPlaySideEffect.ShowError(
                    message = TextResource.of(R.string.notifications_round_rejectInvite_title),
                    subMessage = TextResource.of(R.string.notifications_round_rejectInviteGenericError)
                )
            }

            emitSideEffect(sideEffect)
        }

        // The steps run in order. The rejection is tracked before the server decline, and the
        // completed state is set only when both calls return without throwing.
        viewModelScope.launch(exceptionHandler) {
            trackInvitationRejectUseCase(
                invitation = invitation,
                screenType = RoundInvitationScreen.IN_ROUND_SINGLE
            )

            roundRepository.declineRoundInvitation(invitation.id)

            _roundInvitations.update {
                RoundInvitationState(
                    invitationCheckCompleted = true
                )
            }
        }
    }

    /**
     * Suspends, so the caller supplies the coroutine. It emits exactly one of three side effects:
     * the no-score dialog, the finish bottom sheet or the round summary.
     */
    suspend fun emitRoundFinishSideEffect(roundGroup: RoundGroup, isMultiPlayRound: Boolean) {
        // Rounds without any score skip the summary and ask the user what to do instead
        if (!roundGroup.userRound.hasScore()) {
            // The dialog data carries the facility, the hole count and the full-round par computed
            // by CustomCategoriesParUi from the user's round.
            emitSideEffect(
                RoundPlaySideEffect.OpenNoScoreRoundDialog(
                    NoScoreRoundFinishData(
                        localRoundId = localRoundId,
                        roundParentFacilityId = roundGroup.courseVersion.facilityId,
                        numberOfHoles = roundGroup.userRound.numberOfHoles(),
                        roundPar = CustomCategoriesParUi(roundGroup.userRound).fullRoundPar,
                        isMultiPlayRound = isMultiPlayRound
                    )
                )
            )
            // Returning here skips the feature check, so a round with no score never reaches the
            // summary or the bottom sheet.
            return
        }

        // A server-side feature flag picks the screen. Both branches pass the same arguments,
        // always as host round from the flyover screen and not in edit mode.
        if (isServerFeatureAvailableUseCase(Feature.FINISH_BEFORE_ROUND_SUMMARY)) {
            emitSideEffect(
                RoundPlaySideEffect.ShowRoundFinishBottomSheet(
                    localRoundId = localRoundId,
                    asHostRound = true,
                    fromScreen = RoundSummaryFromScreen.FLYOVER,
                    isEditMode = false,
                    isMultiPlayRound = isMultiPlayRound
                )
            )
        } else {
            emitSideEffect(
                RoundPlaySideEffect.OpenRoundSummary(
                    localRoundId = localRoundId,
                    asHostRound = true,
                    fromScreen = RoundSummaryFromScreen.FLYOVER,
                    isEditMode = false,
                    isMultiPlayRound = isMultiPlayRound
                )
            )
        }
    }
}
